package e.c.a.a.f;

import java.util.function.Consumer;

/** Stand-in for Play's task type: a finished task, with its result when it succeeded. */
public class i_2<T> {

    private final boolean successful;

    private final T result;

    public i_2(boolean successful, T result) {
        this.successful = successful;
        this.result = result;
    }

    /** Hands this task to the listener. */
    public void b(Consumer<i_2<T>> onComplete) {
        onComplete.accept(this);
    }

    /** Whether it succeeded. */
    public boolean m() {
        return successful;
    }

    /** Its result. */
    public T j() {
        return result;
    }
}

package e.c.a.b.a.a;

import android.content.Context;

/** Stand-in for Play in-app review's factory. */
public class d_2 {

    /** The review manager. */
    public static c_2 a(Context context) {
        return new c_2(context);
    }
}

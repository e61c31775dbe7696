package e.c.a.b.a.a;

/** Stand-in for Play in-app review's review info. */
public class b_2 {
}

package e.c.a.b.a.a;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import e.c.a.a.f.i_2;

/**
 * Stand-in for Play in-app review's manager, which the store app hosts: a request succeeds when the
 * store app is installed; the flow is only logged.
 */
public class c_2 {

    private final Context context;

    c_2(Context context) {
        this.context = context;
    }

    public i_2<b_2> b() {
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            return new i_2<>(true, new b_2());
        } catch (PackageManager.NameNotFoundException e) {
            return new i_2<>(false, null);
        }
    }

    public i_2<Void> a(Activity activity, b_2 info) {
        Log.i("ReviewManager", "review flow launched");
        return new i_2<>(true, null);
    }
}

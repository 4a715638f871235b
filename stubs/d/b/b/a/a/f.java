package d.b.b.a.a;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ads SDK's full-screen ad. Showing it reports it shown at once and dismissed
 * once the main looper runs again, as a person closing it would.
 */
public abstract class f
{
    private k callback;

    public void b(k callback)
    {
        this.callback = callback;
    }

    public void c(Activity activity)
    {
        // Shows nothing and needs b(k) first; the real ad shows without a callback.
        callback.c();
        new Handler(Looper.getMainLooper()).post(callback::a);
    }
}

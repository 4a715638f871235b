package d.b.b.a.a.g0;

import android.content.Context;

/**
 * Stand-in for the ads SDK's rewarded ad; a(Context, b_2) loads one, with no network.
 */
public class a
{
    public static void a(Context context, b_2 callback)
    {
        // Succeeds inside the call; real loads finish later or fail.
        callback.b(new a());
    }
}

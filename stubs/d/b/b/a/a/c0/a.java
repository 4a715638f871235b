package d.b.b.a.a.c0;

import android.content.Context;

import d.b.b.a.a.f;

/**
 * Stand-in for the ads SDK's interstitial ad; a(Context, b_2) loads one, with no network.
 */
public class a extends f
{
    public static void a(Context context, b_2 callback)
    {
        // Succeeds inside the call, unlike the real load, which finishes later or fails.
        callback.b(new a());
    }
}

package d.b.b.a.a.b0;

import android.content.Context;

import d.b.b.a.a.d;
import d.b.b.a.a.f;

/**
 * Stand-in for the ads SDK's app-open ad; a(Context, d) loads one, with no network.
 */
public class a extends f
{
    public static void a(Context context, d callback)
    {
        // Succeeds inside the call, unlike the real load, which finishes later or fails.
        callback.b(new a());
    }
}

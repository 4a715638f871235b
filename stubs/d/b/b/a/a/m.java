package d.b.b.a.a;

import android.content.Context;

import d.b.b.a.a.a0.b_2;
import d.b.b.a.a.a0.c_2;

/**
 * Stand-in for the ads SDK's entry point: a(Context, c_2) initialises it and reports the status.
 */
public final class m
{
    public static void a(Context context, c_2 listener)
    {
        // Reports completion inside the call, while the real SDK reports once setup finishes.
        listener.a(new b_2());
    }
}

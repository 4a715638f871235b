package e;

import java.io.Serializable;

/**
 * Lazy value computed once on first getValue, with the sentinel g_2.a marking "not yet computed".
 */
public final class f_2<T> implements b_2<T>, Serializable
{
    public e.m.a.a<? extends T> f;
    /**
     * Volatile, so a value written inside the lock is seen by the unlocked fast-path read.
     */
    public volatile Object g = g_2.a;

    public final Object h;

    public f_2(e.m.a.a<? extends T> initializer, Object lock, int mask)
    {
        e.m.b.e_2.d(initializer, "initializer");
        int lockMask = mask & 2;
        this.f = initializer;
        // The caller's lock, unless none is given or the mask marks it as left out.
        this.h = lock == null || lockMask != 0 ? this : lock;
    }

    @Override
    public T getValue()
    {
        Object res = g;
        if (res != g_2.a) return (T)res;
        synchronized (h)
        {
            res = g;
            // A second check under the lock stops two threads from both running the initializer.
            if (res != g_2.a) return (T)res;
            e.m.a.a<? extends T> init = f;
            e.m.b.e_2.b(init);
            res = init.b();
            g = res;
            // The initializer is released after use; if init.b() throws, g stays unset and a later
            // call retries.
            f = null;
        }
        return (T)res;
    }

    @Override
    public String toString()
    {
        boolean initialized = g != g_2.a;
        // Does not force computation.
        return initialized ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}

package e;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lazy value computed once on first getValue, with the sentinel UNINITIALIZED_VALUE marking
 * "not yet computed".
 */
public final class f_2<T> implements Lazy<T>, Serializable
{
    public Function0<? extends T> f;
    /**
     * Volatile, so a value written inside the lock is seen by the unlocked fast-path read.
     */
    public volatile Object g = UNINITIALIZED_VALUE.INSTANCE;

    public final Object h;

    public f_2(Function0<? extends T> initializer, Object lock, int mask)
    {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        int lockMask = mask & 2;
        this.f = initializer;
        // The caller's lock, unless none is given or the mask marks it as left out.
        this.h = lock == null || lockMask != 0 ? this : lock;
    }

    @Override
    public T getValue()
    {
        Object res = g;
        if (res != UNINITIALIZED_VALUE.INSTANCE) return (T)res;
        synchronized (h)
        {
            res = g;
            // A second check under the lock stops two threads from both running the initializer.
            if (res != UNINITIALIZED_VALUE.INSTANCE) return (T)res;
            Function0<? extends T> init = f;
            Intrinsics.checkNotNull(init);
            res = init.invoke();
            g = res;
            // The initializer is released after use; if init.invoke() throws, g stays unset and a
            // later call retries.
            f = null;
        }
        return (T)res;
    }

    @Override
    public boolean isInitialized()
    {
        return g != UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public String toString()
    {
        // Does not force computation.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}

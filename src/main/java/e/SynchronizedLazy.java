/*
 * Computes a value once through its initializer on the first getValue, using double-checked
 * locking on a chosen lock object, then serves the stored value without locking.
 */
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
public final class SynchronizedLazy<T> implements Lazy<T>, Serializable
{
    /**
     * Nulled after a successful run; until then it is kept for retries.
     */
    public Function0<? extends T> initializer;
    /**
     * Volatile, so a value written inside the lock is seen by the unlocked fast-path read.
     */
    public volatile Object value = UNINITIALIZED_VALUE.INSTANCE;

    public final Object lock;

    public SynchronizedLazy(Function0<? extends T> initializer, Object lock, int mask)
    {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        // Only bit value 2 counts: masks 2 and 3 give 2 and so lock on this object, while masks 0
        // and 1 give 0.
        int lockMask = mask & 2;
        this.initializer = initializer;
        // The caller's lock, unless none is given or the mask marks it as left out.
        this.lock = lock == null || lockMask != 0 ? this : lock;
    }

    @Override
    public T getValue()
    {
        Object res = value;
        // The check is by identity against the sentinel, so an initializer result of null counts
        // as computed and is not rerun.
        if (res != UNINITIALIZED_VALUE.INSTANCE) return (T)res;
        synchronized (lock)
        {
            res = value;
            // A second check under the lock stops two threads from both running the initializer.
            if (res != UNINITIALIZED_VALUE.INSTANCE) return (T)res;
            Function0<? extends T> init = initializer;
            Intrinsics.checkNotNull(init);
            // The initializer runs while the lock is held, so other callers wait for it instead of
            // computing their own.
            res = init.invoke();
            value = res;
            // The initializer is released after use; if init.invoke() throws, value stays unset and
            // a later call retries.
            initializer = null;
        }
        return (T)res;
    }

    @Override
    public boolean isInitialized()
    {
        return value != UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public String toString()
    {
        // Does not force computation.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}

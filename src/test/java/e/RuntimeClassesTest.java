/*
 * Checks Pair's equality, hash and printing, Result's exception lookup and null check, and
 * SynchronizedLazy's retry after a throwing initializer.
 */
package e;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.*;

/**
 * The runtime classes: the pair, the result with its failure and the lazy value.
 */
public class RuntimeClassesTest
{
    @Test
    public void pairEqualsAnotherWithEqualPartsAndPrintsThem()
    {
        assertEquals(new Pair<>("a", 1), new Pair<>("a", 1));
        assertEquals(new Pair<>("a", 1).hashCode(), new Pair<>("a", 1).hashCode());
        // Null parts compare equal through Intrinsics.areEqual and both hash as 0.
        assertEquals(new Pair<>(null, null), new Pair<>(null, null));
        assertNotEquals(new Pair<>("b", 1), new Pair<>("a", 1));
        assertNotEquals(new Pair<>("a", 2), new Pair<>("a", 1));
        assertEquals("(a, 1)", new Pair<>("a", 1).toString());
    }

    @Test
    public void resultGivesTheFailuresExceptionAndNullOtherwise()
    {
        IllegalStateException exception = new IllegalStateException();
        assertSame(exception, Result.exceptionOrNull(new Result.Failure(exception)));
        assertNull(Result.exceptionOrNull("value"));
        // The null is refused when the failure is built, not when it is read.
        assertThrows(NullPointerException.class, () -> new Result.Failure(null));
    }

    @Test
    public void lazyValueRunsItsInitializerOnceAndAgainAfterItThrew()
    {
        AtomicInteger runs = new AtomicInteger();
        SynchronizedLazy<String> lazy = new SynchronizedLazy<>(() ->
        {
            // The first run throws and the second returns "value 2", so the counter tells the
            // retry apart from the caching.
            if (runs.incrementAndGet() == 1) throw new IllegalStateException();
            return "value " + runs.get();
        }, null, 0);
        // toString before any value exists gives the fixed message without running the
        // initializer.
        assertEquals("Lazy value not initialized yet.", lazy.toString());
        assertThrows(IllegalStateException.class, lazy::getValue);
        assertEquals("value 2", lazy.getValue());
        assertEquals("value 2", lazy.getValue());
        assertEquals("value 2", lazy.toString());
        // Two runs in all: the failed one and the one whose value was cached.
        assertEquals(2, runs.get());
    }
}

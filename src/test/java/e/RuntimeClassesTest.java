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
        assertEquals(new d_2<>("a", 1), new d_2<>("a", 1));
        assertEquals(new d_2<>("a", 1).hashCode(), new d_2<>("a", 1).hashCode());
        assertEquals(new d_2<>(null, null), new d_2<>(null, null));
        assertNotEquals(new d_2<>("b", 1), new d_2<>("a", 1));
        assertNotEquals(new d_2<>("a", 2), new d_2<>("a", 1));
        assertEquals("(a, 1)", new d_2<>("a", 1).toString());
    }

    @Test
    public void resultGivesTheFailuresExceptionAndNullOtherwise()
    {
        IllegalStateException exception = new IllegalStateException();
        assertSame(exception, e_2.a(new e_2.a(exception)));
        assertNull(e_2.a("value"));
        assertThrows(NullPointerException.class, () -> new e_2.a(null));
    }

    @Test
    public void lazyValueRunsItsInitializerOnceAndAgainAfterItThrew()
    {
        AtomicInteger runs = new AtomicInteger();
        f_2<String> lazy = new f_2<>(() ->
        {
            if (runs.incrementAndGet() == 1) throw new IllegalStateException();
            return "value " + runs.get();
        }, null, 0);
        assertEquals("Lazy value not initialized yet.", lazy.toString());
        assertThrows(IllegalStateException.class, lazy::getValue);
        assertEquals("value 2", lazy.getValue());
        assertEquals("value 2", lazy.getValue());
        assertEquals("value 2", lazy.toString());
        assertEquals(2, runs.get());
    }
}

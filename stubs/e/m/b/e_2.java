package e.m.b;

import java.util.Objects;

/**
 * Stand-in for the runtime's checks, handed on to java.util.Objects.
 */
public final class e_2
{
    public static boolean a(Object first, Object second)
    {
        return Objects.equals(first, second);
    }

    public static void b(Object value)
    {
        Objects.requireNonNull(value);
    }

    public static void d(Object value, String name)
    {
        Objects.requireNonNull(value, name);
    }
}

package e;

/**
 * Stand-in for the runtime's marker of a lazy value that is not yet computed.
 */
public final class g_2
{
    public static final g_2 a = new g_2();
}

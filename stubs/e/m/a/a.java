package e.m.a;

/**
 * Stand-in for the runtime's function of no argument.
 */
public interface a<R>
{
    R b();
}

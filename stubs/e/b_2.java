package e;

/**
 * Stand-in for the runtime's lazy value: a value that is worked out when first asked for.
 */
public interface b_2<T>
{
    T getValue();
}

package d.b.b.a.a.a0;

/**
 * Stand-in for the ads SDK's initialization status.
 */
public class b_2
{
}

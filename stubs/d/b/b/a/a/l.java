package d.b.b.a.a;

/**
 * Stand-in for the ads SDK's load error.
 */
public class l extends a
{
}

package d.b.b.a.a;

/**
 * Stand-in for the ads SDK's ad error; the stand-in never fails, so it carries nothing.
 */
public class a
{
}

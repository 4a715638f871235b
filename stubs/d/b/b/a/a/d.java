package d.b.b.a.a;

/**
 * Stand-in for the ads SDK's load callback: a(l) the load failed, b(Object) the ad is loaded.
 */
public abstract class d
{
    public void a(l loadError)
    {
    }

    public void b(Object ad)
    {
    }
}

package d.b.b.a.a.c0;

import d.b.b.a.a.d;

/**
 * Stand-in for the ads SDK's interstitial load callback.
 */
public abstract class b_2 extends d
{
}

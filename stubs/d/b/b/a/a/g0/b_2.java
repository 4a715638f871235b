package d.b.b.a.a.g0;

import d.b.b.a.a.d;

/**
 * Stand-in for the ads SDK's rewarded load callback.
 */
public abstract class b_2 extends d
{
}

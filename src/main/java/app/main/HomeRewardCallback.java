/*
 * Keeps HomeActivity.rewardedAd in step with the last load result: b() stores the ad and a()
 * resets the field to null.
 */
package app.main;

import com.squidvpn.freevpn.HomeActivity;

import d.b.b.a.a.l;

public class HomeRewardCallback extends d.b.b.a.a.g0.b_2
{
    public final HomeActivity owner;

    public HomeRewardCallback(HomeActivity owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public void b(Object result)
    {
        // The cast throws ClassCastException unless the result is a d.b.b.a.a.g0.a.
        owner.rewardedAd = (d.b.b.a.a.g0.a)result;
    }

    @Override
    public void a(l adError)
    {
        owner.rewardedAd = null;
    }
}

/*
 * A load-result callback bound to one HomeActivity. On failure it calls
 * HomeActivity.loadInterstitialAd again. On success it stores the ad on the activity and attaches
 * a HomeAdShowCallback that reaches back through this object.
 */
package app.main;

import com.squidvpn.freevpn.HomeActivity;

import d.b.b.a.a.l;

public class HomeAdLoadCallback extends d.b.b.a.a.c0.b_2
{
    public final HomeActivity owner;

    public HomeAdLoadCallback(HomeActivity owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public void a(l adError)
    {
        HomeActivity.loadInterstitialAd(owner);

    }

    @Override
    public void b(Object interstitialAd)
    {
        // The argument must be a d.b.b.a.a.c0.a or this cast throws ClassCastException.
        d.b.b.a.a.c0.a ad = (d.b.b.a.a.c0.a)interstitialAd;
        this.owner.interstitialAd = ad;
        ad.b(new HomeAdShowCallback(this));
    }
}

/*
 * Show-phase hooks for the interstitial ad. They reach the HomeActivity through the load
 * callback's owner field.
 */
package app.main;

import com.squidvpn.freevpn.HomeActivity;

import d.b.b.a.a.k;

public class HomeAdShowCallback extends k
{
    public final HomeAdLoadCallback owner;

    public HomeAdShowCallback(HomeAdLoadCallback owner)
    {
        this.owner = owner;
    }

    @Override
    public void c()
    {
        // Clears the stored ad so the activity no longer holds one that has been used.
        this.owner.owner.interstitialAd = null;
    }

    @Override
    public void a()
    {
        // Calls loadInterstitialAd on the same activity so that another ad gets requested.
        HomeActivity.loadInterstitialAd(this.owner.owner);

    }

    @Override
    public void b(d.b.b.a.a.a ad)
    {
    }
}

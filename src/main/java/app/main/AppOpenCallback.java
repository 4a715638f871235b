/*
 * Overridden hooks keep the static AppOpenManager.isShowingAd flag in step with the shown ad and
 * start loading a new one once it is done. The flag is static, so every manager instance sees the
 * same value.
 */
package app.main;

import com.squidvpn.freevpn.AppOpenManager;

import d.b.b.a.a.k;

public class AppOpenCallback extends k
{
    public final AppOpenManager manager;

    public AppOpenCallback(AppOpenManager manager)
    {
        super();
        this.manager = manager;
    }

    @Override
    public void b(d.b.b.a.a.a ad)
    {
    }

    @Override
    public void c()
    {
        // Set to true here and cleared only in a(), so the flag stays up between these two calls.
        AppOpenManager.isShowingAd = true;
    }

    @Override
    public void a()
    {
        // The finished ad is dropped and the flag cleared before loadAd() runs, so the new load
        // begins with no old ad still held.
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }
}

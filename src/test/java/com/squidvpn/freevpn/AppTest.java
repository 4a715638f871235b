/*
 * Runs the app under Robolectric and drives screens by clicks, looper idling and delivered
 * results; the ad classes here load at once and report a shown ad as dismissed on the next looper
 * pass. Each test gets a fresh application and a Home built through create, start and resume, so
 * its ads have loaded and its speed monitor is posted.
 */
package com.squidvpn.freevpn;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.v2ray.ang.AngApplication;
import com.v2ray.ang.service.V2RayVpnService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowTrafficStats;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.main.HomeAdLoadCallback;
import app.main.HomeRewardCallback;
import app.vpn.network.UnderlyingNetworkCallback;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's jobs as it runs them: the start and the splash, Home's ads, region, speeds and rate
 * dialog, and the VPN service.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest
{
    private final AppOpenManager manager = ((AngApplication)RuntimeEnvironment.getApplication()).appOpenManager;
    private final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

    @Test
    public void applicationKeepsVersionCodeAndLoadsAnAppOpenAd()
    {
        assertEquals(1, AngApplication.versionCode);
        assertNotNull(manager.appOpenAd);
    }

    @Test
    public void splashShowsTheAppOpenAdThenOpensHome()
    {
        d.b.b.a.a.b0.a shown = manager.appOpenAd;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        // The shown report comes inside c, so the flag is already up before the looper runs.
        assertTrue(AppOpenManager.isShowingAd);

        // Idling runs only the posted dismissal; the navigator is still SPLASH_DELAY_MS away.
        shadowOf(getMainLooper()).idle();
        assertFalse(AppOpenManager.isShowingAd);
        assertNotNull(manager.appOpenAd);
        // A new ad object shows that dismissal led to a fresh load.
        assertNotSame(shown, manager.appOpenAd);

        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY_MS));
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void connectShowsTheInterstitialStartsTheVpnAndLoadsTheNextAd()
    {
        d.b.b.a.a.c0.a first = home.interstitialAd;
        assertNotNull(first);
        home.findViewById(R.id.btn_connect).performClick();
        // The field is already empty while the dismissal is still pending.
        assertNull(home.interstitialAd);
        assertEquals(V2RayVpnService.class.getName(), shadowOf(home).getNextStartedService().getComponent().getClassName());

        // Running the posted dismissal is what brings in the next interstitial.
        shadowOf(getMainLooper()).idle();
        assertNotNull(home.interstitialAd);
        assertNotSame(first, home.interstitialAd);
    }

    @Test
    public void failedLoadsRetryTheInterstitialAndLeaveNoRewardedAd()
    {
        assertNotNull(home.rewardedAd);
        home.interstitialAd = null;
        // Failures are fed straight to the callbacks with a new l error, since the loaders here
        // never fail; the interstitial callback reloads, which succeeds at once, while the
        // rewarded one clears its field.
        new HomeAdLoadCallback(home).a(new d.b.b.a.a.l());
        new HomeRewardCallback(home).a(new d.b.b.a.a.l());
        assertNotNull(home.interstitialAd);
        assertNull(home.rewardedAd);
    }

    @Test
    public void regionPickedFromTheListShowsOnHomeAndBackKeepsIt()
    {
        Button region = home.findViewById(R.id.btn_region);
        region.performClick();
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        // Reusing the request's intent lets the result be delivered back as this request.
        RegionSelectorActivity list = Robolectric.buildActivity(RegionSelectorActivity.class, request.intent).setup().get();
        RecyclerView view = list.findViewById(R.id.rv_regions);
        // Every item gets a row because this RecyclerView's setAdapter builds them all at once, so
        // the count is the number of regions read.
        assertEquals(5, view.getChildCount());
        View row = view.getChildAt(1);
        assertEquals("Germany", ((TextView)row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("Frankfurt", ((TextView)row.findViewById(R.id.tv_city)).getText().toString());
        assertEquals(R.drawable.de, shadowOf(((ImageView)row.findViewById(R.id.img_flag)).getDrawable()).getCreatedFromResId());

        row.performClick();
        assertTrue(list.isFinishing());
        // The result carries the tapped region as JSON under "REGION", which Home parses back.
        assertEquals("{\"country_code\":\"DE\",\"city_name\":\"Frankfurt\"}", shadowOf(list).getResultIntent().getStringExtra("REGION"));
        shadowOf(home).receiveResult(request.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("Germany, Frankfurt", region.getText().toString());

        list = Robolectric.buildActivity(RegionSelectorActivity.class, request.intent).setup().get();
        // Back leaves the result code RESULT_CANCELED with no data, so Home must keep the earlier
        // label.
        list.onBackPressed();
        shadowOf(home).receiveResult(request.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("Germany, Frankfurt", region.getText().toString());
    }

    @Test
    public void speedLabelsShowEachSpeedAfterASecond()
    {
        // Totals set before Home is built become the monitor's baseline in onStart.
        ShadowTrafficStats.setTotalRxBytes(1000);
        ShadowTrafficStats.setTotalTxBytes(1000);
        HomeActivity shown = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowTrafficStats.setTotalRxBytes(3500);
        ShadowTrafficStats.setTotalTxBytes(1500);
        // One second runs the monitor once: 2500 bytes received and 500 sent, shown as 2.5 and 0.5
        // kB/s.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("2.5 kB/s", shown.downloadText.getText().toString());
        assertEquals("0.5 kB/s", shown.uploadText.getText().toString());
    }

    @Test
    public void highRatingRecordsTheFlagOpensTheStorePageAndKeepsHome()
    {
        assertFalse(rate(5).isShowing());
        assertTrue(preferences().getBoolean("IS_FIRST_EXIT", false));
        assertEquals("https://play.google.com/store/apps/details?id=com.squidvpn.freevpn", shadowOf(home).getNextStartedActivity().getDataString());
        assertFalse(home.isFinishing());
    }

    @Test
    public void lowRatingRecordsTheFlagAndClosesHomeThenBackNeedsNoDialog()
    {
        rate(2);
        assertTrue(preferences().getBoolean("IS_FIRST_EXIT", false));
        assertNull(shadowOf(home).getNextStartedActivity());
        assertTrue(home.isFinishing());

        // The flag persists in shared preferences, so the next Home finishes on back without a
        // dialog; the count stays at the first one.
        HomeActivity next = Robolectric.buildActivity(HomeActivity.class).setup().get();
        next.onBackPressed();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertTrue(next.isFinishing());
    }

    @Test
    public void vpnServiceFollowsItsUnderlyingNetworkUntilDestroyed()
    {
        // The recording subclass keeps what reaches setUnderlyingNetworks; create runs onCreate,
        // which registers the callback.
        ServiceController<RecordingService> controller = Robolectric.buildService(RecordingService.class).create();
        ConnectivityManager connectivity = controller.get().getSystemService(ConnectivityManager.class);
        UnderlyingNetworkCallback callback = (UnderlyingNetworkCallback)shadowOf(connectivity).getNetworkCallbacks().iterator().next();
        assertSame(controller.get(), callback.service);

        Network network = ShadowNetwork.newInstance(7);
        // onAvailable should report the network and onLost null, recorded here as a one-item list
        // and then null.
        callback.onAvailable(network);
        callback.onLost(network);
        assertEquals(Arrays.asList(Arrays.asList(network), null), controller.get().reported);

        // destroy runs onDestroy, which must unregister the callback.
        controller.destroy();
        assertTrue(shadowOf(connectivity).getNetworkCallbacks().isEmpty());
    }

    private Dialog rate(int stars)
    {
        // With the flag still unset, back opens the rating dialog that the rest of this helper
        // fills and submits.
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((RatingBar)dialog.findViewById(R.id.rating_bar)).setRating(stars);
        dialog.findViewById(R.id.btn_rate).performClick();
        return dialog;
    }

    private SharedPreferences preferences()
    {
        return home.getSharedPreferences(home.getString(R.string.app_name), Activity.MODE_PRIVATE);
    }

    /**
     * Records each set of underlying networks that reaches the service.
     */
    public static class RecordingService extends V2RayVpnService
    {
        final List<List<Network>> reported = new ArrayList<>();

        @Override
        public boolean setUnderlyingNetworks(Network[] networks)
        {
            // A null array is kept as a null entry so a reset can be told apart from an empty
            // list.
            return reported.add(networks == null ? null : Arrays.asList(networks));
        }
    }
}

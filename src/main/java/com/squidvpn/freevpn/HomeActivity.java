/*
 * Sets up the home screen, sends the region button to RegionSelectorActivity and the connect
 * button to the interstitial and V2RayVpnService, and starts loading both ads through their
 * callbacks. Between onStart and onStop a SpeedMonitor reposts itself on the main-thread handler
 * each second with byte deltas for the labels. Back shows a rating dialog until the IS_FIRST_EXIT
 * preference is true.
 */
package com.squidvpn.freevpn;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.TrafficStats;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.squidvpn.freevpn.util.Region;
import com.v2ray.ang.service.V2RayVpnService;

import app.main.HomeAdLoadCallback;
import app.main.HomeRewardCallback;
import app.main.RegionTypeToken;
import app.main.SpeedLabelUpdater;
import app.main.rating.RateDialogClickListener;

import java.util.Locale;

/**
 * Home screen: picks a region, connects the VPN, shows the speeds and holds the ads.
 */
public class HomeActivity extends Activity
{
    public d.b.b.a.a.c0.a interstitialAd;
    public d.b.b.a.a.g0.a rewardedAd;
    public TextView uploadText;
    public TextView downloadText;
    private Button regionButton;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private SpeedMonitor speedMonitor;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        uploadText = findViewById(R.id.tv_upload);
        downloadText = findViewById(R.id.tv_download);
        regionButton = findViewById(R.id.btn_region);
        // Request code 1 is not checked on return; onActivityResult looks only at the result code.
        regionButton.setOnClickListener(v -> startActivityForResult(new Intent(this, RegionSelectorActivity.class), 1));
        findViewById(R.id.btn_connect).setOnClickListener(v -> connect());

        loadInterstitialAd(this);
        d.b.b.a.a.g0.a.a(this, new HomeRewardCallback(this));
    }

    public static void loadInterstitialAd(HomeActivity activity)
    {
        d.b.b.a.a.c0.a.a(activity, new HomeAdLoadCallback(activity));
    }

    private void connect()
    {
        // The VPN service starts whether or not an interstitial has loaded; the ad is shown only
        // when one is there.
        if (interstitialAd != null) interstitialAd.c(this);
        startService(new Intent(this, V2RayVpnService.class));
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        // Each start builds a new monitor with fresh byte totals as its baseline, so traffic while
        // stopped never counts toward the first sample.
        speedMonitor = new SpeedMonitor(this);
        handler.postDelayed(speedMonitor, 1000);
    }

    @Override
    protected void onStop()
    {
        // Without this the self-reposting monitor would outlive the stop, and the next onStart
        // would add a second one.
        handler.removeCallbacks(speedMonitor);
        super.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        new RegionResultCallback().onResult(resultCode, data);
    }

    @Override
    public void onBackPressed()
    {
        // A missing key reads as false, so the first back press shows the dialog instead of
        // leaving.
        if (getSharedPreferences(getString(R.string.app_name), MODE_PRIVATE).getBoolean("IS_FIRST_EXIT", false))
        {
            super.onBackPressed();
            return;
        }

        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.rate_dialog);
        RatingBar stars = dialog.findViewById(R.id.rating_bar);
        dialog.findViewById(R.id.btn_rate).setOnClickListener(new RateDialogClickListener(this, stars, dialog));
        dialog.show();
    }

    /**
     * Reads the region that the list returned under "REGION" and shows it on Home.
     */
    public class RegionResultCallback
    {
        public void onResult(int resultCode, Intent data)
        {
            // Back from the list gives RESULT_CANCELED with no data, so this returns before
            // reading extras and keeps the current label.
            if (resultCode != RESULT_OK) return;

            Region region = new Gson().fromJson(data.getStringExtra("REGION"), new RegionTypeToken(this).getType());
            // An empty language with the country code gives the country's name in the default
            // locale, for example "DE" as Germany, so the button reads "Germany, Frankfurt".
            String country = new Locale("", region.getCountry_code()).getDisplayCountry();
            regionButton.setText(country + ", " + region.getCity_name());
        }
    }

    /**
     * Once a second while Home is shown, hands the bytes received and sent since then to the UI.
     */
    public static class SpeedMonitor implements Runnable
    {
        public final HomeActivity activity;
        private long received = TrafficStats.getTotalRxBytes();
        private long sent = TrafficStats.getTotalTxBytes();

        public SpeedMonitor(HomeActivity activity)
        {
            this.activity = activity;
        }

        @Override
        public void run()
        {
            long nowReceived = TrafficStats.getTotalRxBytes();
            long nowSent = TrafficStats.getTotalTxBytes();
            // Each delta covers the bytes since the previous run, about a second, so it serves as
            // a per-second rate: totals going from 1000 to 3500 received and 1000 to 1500 sent
            // give 2500 and 500.
            activity.runOnUiThread(new SpeedLabelUpdater(this, nowReceived - received, nowSent - sent));
            received = nowReceived;
            sent = nowSent;
            activity.handler.postDelayed(this, 1000);
        }
    }
}

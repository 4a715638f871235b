/*
 * Shows the app-open ad if one has loaded, then posts a SplashNavigator to the main looper to run
 * SPLASH_DELAY_MS later.
 */
package com.squidvpn.freevpn;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.v2ray.ang.AngApplication;

import app.main.SplashNavigator;

/**
 * The launcher: shows the app-open ad, then SplashNavigator opens Home after a short pause.
 */
public class SplashActivity extends Activity
{
    public static final long SPLASH_DELAY_MS = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ((AngApplication)getApplication()).appOpenManager.showAdIfAvailable(this);
        // The delay runs from create, whether or not the ad is still on screen.
        new Handler(Looper.getMainLooper()).postDelayed(new SplashNavigator(this), SPLASH_DELAY_MS);
    }
}

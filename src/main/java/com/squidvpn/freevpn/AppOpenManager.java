/*
 * Loads an app-open ad as soon as the manager is built and keeps the latest one in appOpenAd;
 * showAdIfAvailable later shows that ad with an AppOpenCallback attached. The static isShowingAd
 * flag is shared by every instance and is not set in this class, and showAdIfAvailable does
 * nothing while it is true.
 */
package com.squidvpn.freevpn;

import android.app.Activity;
import android.content.Context;

import app.main.AppOpenCallback;

/**
 * Keeps an app-open ad loaded and shows it when an activity opens, unless one is already showing.
 */
public class AppOpenManager
{
    public static boolean isShowingAd = false;

    public d.b.b.a.a.b0.a appOpenAd;
    private final Context context;

    public AppOpenManager(Context context)
    {
        this.context = context;
        loadAd();
    }

    public void loadAd()
    {
        d.b.b.a.a.b0.a.a(context, new d.b.b.a.a.d()
        {
            @Override
            public void b(Object ad)
            {
                appOpenAd = (d.b.b.a.a.b0.a)ad;
            }
        });
    }

    public void showAdIfAvailable(Activity activity)
    {
        if (isShowingAd || appOpenAd == null) return;

        appOpenAd.b(new AppOpenCallback(this));
        appOpenAd.c(activity);
    }
}

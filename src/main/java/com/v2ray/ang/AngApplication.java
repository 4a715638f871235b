/*
 * On start, records the app's versionCode, initializes the ads SDK with
 * V2RayEventListener.INSTANCE as its listener, and creates the AppOpenManager, whose constructor
 * begins the first app-open load.
 */
package com.v2ray.ang;

import android.app.Application;
import android.content.pm.PackageManager;

import com.squidvpn.freevpn.AppOpenManager;

import app.vpn.V2RayEventListener;

/**
 * The application: keeps the version code, starts the ads SDK and the app-open ad manager.
 */
public class AngApplication extends Application
{
    public static int versionCode;

    public AppOpenManager appOpenManager;

    @Override
    public void onCreate()
    {
        super.onCreate();
        try
        {
            versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e)
        {
            // The lookup is always for this app's own package, so a failure is rethrown unchecked
            // and stops startup.
            throw new IllegalStateException(e);
        }
        d.b.b.a.a.m.a(this, V2RayEventListener.INSTANCE);
        appOpenManager = new AppOpenManager(this);
    }
}

/*
 * Opens the package's launch activity through its intent, then advances the main looper by
 * SPLASH_DELAY_MS so the splash starts its next activity. It opens that activity the same way and
 * prints its class, whether the splash is finishing, and every text in its view tree.
 */
package com.squidvpn.freevpn;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start, outside the normal test run: opens the launcher as a phone would, lets the
 * splash run its course into Home, and prints what Home shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch
{
    @Test
    public void launch() throws ClassNotFoundException
    {
        Context context = RuntimeEnvironment.getApplication();
        Activity splash = open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY_MS));
        Activity home = open(shadowOf(splash).getNextStartedActivity());
        System.out.println(home.getClass().getSimpleName() + (splash.isFinishing() ? " (splash closed)" : "") + " shows:");
        print(home.getWindow().getDecorView());
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws ClassNotFoundException
    {
        // The class comes from the intent's component name, so any activity the intent names can
        // be opened; an unknown name throws ClassNotFoundException out of the test.
        Class<? extends Activity> type = (Class<? extends Activity>)Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void print(View view)
    {
        if (view instanceof TextView) System.out.println("  " + ((TextView)view).getText());
        // Depth-first: the instanceof test in the loop condition stops at leaves, and Buttons
        // print too, being TextViews.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup)view).getChildCount(); i++) print(((ViewGroup)view).getChildAt(i));
    }
}

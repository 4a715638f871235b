/*
 * A Runnable that opens HomeActivity from the splash screen. It then finishes the splash so that
 * Back does not return to it.
 */
package app.main;

import android.content.Intent;

import com.squidvpn.freevpn.HomeActivity;
import com.squidvpn.freevpn.SplashActivity;

public class SplashNavigator implements Runnable
{
    public final SplashActivity activity;

    public SplashNavigator(SplashActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        Intent intent = new Intent(activity, HomeActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}

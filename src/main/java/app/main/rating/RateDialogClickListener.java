/*
 * Handles the rating dialog's button. It first records IS_FIRST_EXIT in preferences named after
 * the app. At 4 stars or more it opens the app's store page, trying the Play Store app first and
 * the web page second. Below 4 stars it closes both the dialog and the activity.
 */
package app.main.rating;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.RatingBar;

import com.squidvpn.freevpn.R;

import java.util.List;

public final class RateDialogClickListener implements View.OnClickListener
{
    public final Activity activity;
    public final RatingBar ratingBar;
    public final Dialog dialog;

    public RateDialogClickListener(Activity activity, RatingBar ratingBar, Dialog dialog)
    {
        this.activity = activity;
        this.ratingBar = ratingBar;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v)
    {
        String appName = activity.getString(R.string.app_name);
        SharedPreferences preferences = activity.getSharedPreferences(appName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // This is written before the rating is checked, so low ratings set the flag as well.
        editor.putBoolean("IS_FIRST_EXIT", true);
        editor.apply();

        // 4.0 and 4.5 take the store path, while 3.5 goes to the else branch.
        if (ratingBar.getRating() >= 4.0)
        {
            boolean marketFound = false;
            String appId = activity.getPackageName();
            Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appId));
            PackageManager packageManager = activity.getPackageManager();
            List<ResolveInfo> list = packageManager.queryIntentActivities(rateIntent, 0);
            for (ResolveInfo info : list)
            {
                String packageName = info.activityInfo.applicationInfo.packageName;
                // Only the Play Store package is used. Other apps that can open market links are
                // skipped.
                if (!packageName.equals("com.android.vending")) continue;

                ActivityInfo activityInfo = info.activityInfo;
                ComponentName name = new ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name);
                rateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                rateIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                rateIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Setting the component makes the view intent open in the Play Store activity
                // itself instead of showing a chooser.
                rateIntent.setComponent(name);
                activity.startActivity(rateIntent);
                marketFound = true;
                break;
            }
			
            // With no Play Store activity found, the web store page is opened instead.
            if (!marketFound)
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appId)));

            dialog.dismiss();
        } else
        {
            dialog.dismiss();
            activity.finish();
        }
    }
}

/*
 * A Runnable that shows the download and upload speeds it was given in the SpeedMonitor's activity
 * as text labels in kB/s. It sets TextView text, so it has to run on the main thread.
 */
package app.main;

import com.squidvpn.freevpn.HomeActivity;

import java.util.Locale;

public class SpeedLabelUpdater implements Runnable
{
    public final HomeActivity.SpeedMonitor owner;
    public final double downloadSpeed;
    public final double uploadSpeed;

    public SpeedLabelUpdater(HomeActivity.SpeedMonitor owner, double downloadSpeed, double uploadSpeed)
    {
        this.owner = owner;
        this.downloadSpeed = downloadSpeed;
        this.uploadSpeed = uploadSpeed;
    }

    @Override
    public void run()
    {
        // The value is divided by 1000 and shown with one decimal in the default locale, for
        // example 12345 becomes "12.3 kB/s", or "12,3 kB/s" in a locale that uses a decimal comma.
        String downloadSpeedText = String.format(Locale.getDefault(), "%.1f kB/s", downloadSpeed / 1000);
        String uploadSpeedText = String.format(Locale.getDefault(), "%.1f kB/s", uploadSpeed / 1000);

        owner.activity.downloadText.setText(downloadSpeedText);
        owner.activity.uploadText.setText(uploadSpeedText);
    }
}

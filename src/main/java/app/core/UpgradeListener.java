package app.core;

import android.app.Activity;

import java.util.function.Consumer;

/**
 * Shows the upgrade prompt on each activity that the host reports.
 */
public class UpgradeListener implements Consumer<Activity> {
    public final UpgradeDialogManager manager;

    public UpgradeListener(UpgradeDialogManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Activity activity) {
        // Every reported activity is passed on; nothing is filtered here.
        manager.showUpgrade(activity);
    }
}

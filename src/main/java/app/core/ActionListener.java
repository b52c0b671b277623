package app.core;

import android.app.Activity;
import android.view.View;

/** The upgrade prompt's act button: opens the link the clicked view carries as its tag. */
public class ActionListener implements View.OnClickListener {
    public final UpgradeDialogManager manager;
    public final Activity activity;

    public ActionListener(UpgradeDialogManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Object tag = view.getTag();
        Navigator.open(activity, manager.upgradeInfo, tag == null ? null : tag.toString());
    }
}

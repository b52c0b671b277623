/*
 * Forwards activity lifecycle callbacks to a PassController, calling showOrPass only from the
 * callback whose code matches `event`: 0 create (both overloads), 1 start, 2 resume, 3 pause, 4
 * stop, 5 destroy, 6 restart. `target` is passed through to showOrPass and also chooses the
 * cleanup done on resume and restart. Once owner.state reports completion, those two callbacks
 * stop calling showOrPass and instead remove the overlay (target 0) or dismiss the dialog (target
 * 1).
 */
package app.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.ViewGroup;

public class ActivityLifecycleDispatcher extends LifecycleCallbacks2 {
    public final int event;
    public final PassController owner;
    /**
     * Besides being forwarded to showOrPass, 0 selects overlay removal and 1 selects dialog
     * dismissal once the state is complete; other values do no cleanup.
     */
    public final int target;

    public ActivityLifecycleDispatcher(PassController dialog, int event, int target) {
        this.owner = dialog;
        this.event = event;
        this.target = target;
    }

    @Override
    public void callActivityOnCreate(Activity activity, Bundle savedInstanceState, PersistableBundle persistentState) {
        if (event == 0)
            owner.showOrPass(activity, target, null, false);
    }

    @Override
    public void callActivityOnCreate(Activity activity, Bundle savedInstanceState) {
        if (event == 0)
            owner.showOrPass(activity, target, null, false);
    }

    @Override
    public void callActivityOnStart(Activity activity) {
        if (event == 1)
            owner.showOrPass(activity, target, null, false);
    }

    @Override
    public void callActivityOnResume(Activity activity) {
        // The completion check comes first, so after completion a resume never reaches showOrPass
        // even when event is 2.
        if (owner.state.isComplete()) {
            if (target == 0) {
                // The overlay is removed from the window's decor view, which is cast to ViewGroup.
                owner.overlay.removeFrom((ViewGroup) activity.getWindow().getDecorView());
            } else if (target == 1) {
                AlertDialog dialog = owner.dialog;
                // With no dialog held, nothing is dismissed.
                if (dialog != null)
                    dialog.dismiss();

            }
        } else {
            if (event == 2)
                owner.showOrPass(activity, target, null, false);
        }
    }

    @Override
    public void callActivityOnRestart(Activity activity) {
        // Same order as on resume: cleanup once complete, otherwise showOrPass only for event 6.
        if (owner.state.isComplete()) {
            if (target == 0) {
                owner.overlay.removeFrom((ViewGroup) activity.getWindow().getDecorView());
            } else if (target == 1) {
                AlertDialog dialog = owner.dialog;
                if (dialog != null)
                    dialog.dismiss();

            }
        } else {
            if (event == 6)
                owner.showOrPass(activity, target, null, false);
        }
    }

    @Override
    public void callActivityOnPause(Activity activity) {
        if (event == 3)
            owner.showOrPass(activity, target, null, false);
    }

    @Override
    public void callActivityOnStop(Activity activity) {
        if (event == 4)
            owner.showOrPass(activity, target, null, false);
    }

    @Override
    public void callActivityOnDestroy(Activity activity) {
        if (event == 5)
            owner.showOrPass(activity, target, null, false);
    }
}

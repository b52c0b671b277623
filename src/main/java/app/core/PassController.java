package app.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;

/**
 * Keeps the pass screen of the host activities: an overlay (target 0) or a dialog (target 1),
 * taken away once the state is complete.
 */
public class PassController {
    public ProcessingStage state;
    public OverlayView overlay;
    public AlertDialog dialog;
    public TaskQueue taskQueue;

    /**
     * Puts the overlay (target 0) or the dialog (target 1) over activity; once the state is
     * complete it takes it away instead and runs onPass.
     */
    public void showOrPass(Activity activity, int target, Runnable onPass, boolean force) {
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        // A complete state goes before force: the screen is taken away even when force is set.
        if (state != null && state.isComplete()) {
            if (target == 0 && overlay != null) {
                overlay.removeFrom(root);
            } else if (target == 1 && dialog != null) {
                dialog.dismiss();
            }
            // onPass runs whether or not there was an overlay or dialog to take away.
            if (onPass != null) {
                onPass.run();
            }
        } else if (target == 0 && overlay != null && (force || overlay.getParent() == null)) {
            // The position is the current child count, so the overlay goes last and is drawn over
            // the other children.
            attachView(this, root, activity, root.getChildCount(), overlay);
        } else if (target == 1 && dialog != null && (force || !dialog.isShowing())) {
            dialog.show();
        }
    }

    /** Adds the built view to root at position, moving it from any earlier parent. */
    public static void attachView(PassController controller, ViewGroup root, Activity activity, int position, View view) {
        // A finishing activity gets nothing added, and the view keeps whatever parent it had.
        if (activity.isFinishing()) {
            return;
        }
        // A view can have only one parent, and adding it while it is still attached throws
        // IllegalStateException.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // Clamped because removing the view from root itself lowers the count; for example, 3
        // children including the view turn position 3 into 2.
        root.addView(view, Math.min(position, root.getChildCount()));
        // Only an overlay is recorded on the controller; other views are just attached.
        if (view instanceof OverlayView) {
            controller.overlay = (OverlayView) view;
        }
    }
}

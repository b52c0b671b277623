package app.core;

public class PopupRunnable implements Runnable {
    public final PopupDialog dialog;
    public final int kind;

    public PopupRunnable(PopupDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any kind other than 2 does nothing.
        if (kind == 2) {
            // Once the decor view has laid out, the visible frame top is known; a bubble that is
            // already built is moved to match it.
            dialog.statusBarHeight = AppUtils.getVisibleFrameTop(dialog.activity);
            // The arrow is laid out again only once it exists; before that, the new top is simply
            // stored for later.
            if (dialog.arrow != null) {
                dialog.layoutArrow();
            }
        }
    }
}

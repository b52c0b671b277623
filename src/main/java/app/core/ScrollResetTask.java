/*
 * Runs against a scrollable view: it sets the scroll state to 0 and then restores the view's saved
 * state.
 */
package app.core;

public class ScrollResetTask implements Runnable {
    public final ScrollableView view;

    @Override
    public void run() {
        // The scroll state is set before the restore, so the restored state is applied over a
        // scroll state of 0.
        this.view.setScrollState(0);
        this.view.restoreState(this.view.savedState);
    }

    public ScrollResetTask(ScrollableView view) {
        this.view = view;
    }
}

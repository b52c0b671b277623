/*
 * Waits for a confirmation answer and then shows a dialog. On a yes answer it asks the DialogHost
 * to show the stored title and message, and on a no answer it does nothing.
 */
package app.core;

import android.app.Activity;

public final class DialogPresenter implements ConfirmListener {
    public final DialogHost presenter;
    public final String title;
    public final String message;

    public DialogPresenter(DialogHost presenter, String title, String message) {
        this.presenter = presenter;
        this.title = title;
        this.message = message;
    }

    @Override
    public final void onConfirm(boolean yes) {
        DialogHost presenter = this.presenter;
        String title = this.title;
        String message = this.message;
        if (yes) {
            try {
                // When no activity is current, the application context is used instead. Any
                // exception thrown while showing is rethrown as an unchecked RuntimeException.
                Activity targetActivity = ActivityTracker.instance.currentActivity();
                presenter.showDialog(targetActivity == null ? AppContext.get() : targetActivity, title, message, false);
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        } else {
            return;
        }
    }
}

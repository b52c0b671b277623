/*
 * Consumer whose action depends on kind, which is set by the constructor used. Kind 0 attaches the
 * accepted view through PassController.attachView with the stored parent group, activity and
 * position. Any other kind registers the view in the binder's views map, wrapped with a hook that
 * forwards events to ViewBinder.onViewEvent, and then removes matching entries from the pending
 * set. A failure on that path shows an error dialog and exits.
 */
package app.core;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.Objects;
import java.util.function.Consumer;

public final class ViewAcceptor implements Consumer {
    public final int kind;
    public final Object target;
    public final Activity activity;
    public final int position;
    public final Object extra;

    public ViewAcceptor(PassController target, ViewGroup extra, Activity activity, int position) {
        this.kind = 0;
        this.target = target;
        this.extra = extra;
        this.activity = activity;
        this.position = position;
    }

    public ViewAcceptor(ViewBinder target, Activity activity, int position, HashSet extra) {
        this.kind = 1;
        this.target = target;
        this.activity = activity;
        this.position = position;
        this.extra = extra;
    }

    @Override
    public final void accept(Object object) {
        // Any kind other than 0 takes the binder branch, and its casts assume the second
        // constructor was used.
        switch (this.kind) {
            case 0 -> {
                PassController.attachView((PassController) this.target, (ViewGroup) this.extra, this.activity, this.position, (View) object);
            }
            default -> {
                ViewBinder binder = (ViewBinder) this.target;
                Activity hostActivity = this.activity;
                int index = this.position;
                HashSet pending = (HashSet) this.extra;
                View view = (View) object;
                Objects.requireNonNull(binder);

                try {
                    // With putIfAbsent, a view that is already registered keeps its first wrapper,
                    // although a new wrapper is still built on every call.
                    binder.state.views.putIfAbsent(view, ViewHooks.wrap(view, hooked -> ViewBinder.onViewEvent(binder, hostActivity, index, hooked)));
                    // Drops every pending entry that ViewMatcher, built with this view and 0,
                    // matches.
                    pending.removeIf(new ViewMatcher(view, 0));
                } catch (Exception e) {
                    // When the exception message is null or empty, the dialog falls back to the
                    // exception's toString.
                    ErrorReporter.getInstance().showErrorDialogAndExit(hostActivity, TextUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
                }
            }
        }
    }

}

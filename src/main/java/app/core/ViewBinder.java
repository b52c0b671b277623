package app.core;

import android.app.Activity;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Binds the views a config describes in the host; state keeps the views already hooked.
 */
public class ViewBinder {
    public final ViewConfig config;
    public final ViewHost host;
    public final State state = new State();

    public ViewBinder(ViewConfig config, ViewHost host) {
        this.config = config;
        this.host = host;
    }

    /**
     * Runs when a hooked view is attached in activity: shows or hides it as the config says,
     * unless the activity is finishing. position is the view's slot in the host.
     */
    public static void onViewEvent(ViewBinder binder, Activity activity, int position, View view) {
        // Nothing changes for a finishing activity or when the config is null.
        if (activity.isFinishing() || binder.config == null) {
            return;
        }
        switch (binder.config.visibility) {
            case VISIBLE -> view.setVisibility(View.VISIBLE);
            case HIDDEN -> view.setVisibility(View.INVISIBLE);
            case NONE -> view.setVisibility(View.GONE);
            // Any other visibility leaves the view as it is.
            default -> {
            }
        }
    }

    /**
     * Hooks a view found in activity, as one found at a known position is hooked: pending maps
     * each view still to be bound to its position, and the bound view leaves it.
     */
    public static void bind(ViewBinder binder, Map pending, Activity activity, View view) {
        // The view leaves pending whether or not it was listed there.
        Object slot = pending.remove(view);
        // A view with no Integer slot in pending gets position -1.
        int position = slot instanceof Integer ? (Integer) slot : -1;
        // Only the first hook stored for a view is kept in state.
        binder.state.views.putIfAbsent(view, ViewHooks.wrap(view, hooked -> onViewEvent(binder, activity, position, hooked)));
    }

    /** The views hooked so far, each with the hook wrapped around it. */
    public static final class State {
        /**
         * Weak keys let a hooked view be collected once nothing else holds it.
         */
        public final Map<View, Object> views = new WeakHashMap<>();
    }
}

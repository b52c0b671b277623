package app.core;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * Animation state kept for one view: the alpha and the float value that animated properties
 * write. A change is made between begin/invalidate and end/commit, which apply it to the view.
 */
public final class ViewState {
    /**
     * Weak keys drop a view's state once the view is collected.
     */
    private static final WeakHashMap<View, ViewState> STATES = new WeakHashMap<>();

    /**
     * Held weakly because STATES holds its values strongly; a strong reference back to the key
     * would keep the view alive forever.
     */
    public final WeakReference<View> view;
    public float alpha;
    public float value;
    public boolean set;
    public Visibility visibility = Visibility.VISIBLE;

    /** The states a fragment's view can be asked to end in. */
    public static final ViewState REMOVED = new ViewState("REMOVED");
    public static final ViewState VISIBLE = new ViewState("VISIBLE");
    public static final ViewState GONE = new ViewState("GONE");
    public static final ViewState INVISIBLE = new ViewState("INVISIBLE");

    private final String stateName;

    private ViewState(View view) {
        this.view = new WeakReference<>(view);
        // Starts from the view's current alpha, so a commit with no changes keeps it.
        this.alpha = view.getAlpha();
        this.stateName = null;
    }

    /**
     * Named constants hold no view, so invalidate and commit do nothing on them.
     */
    private ViewState(String stateName) {
        this.view = new WeakReference<>(null);
        this.stateName = stateName;
    }

    /** The state a view shows: a visible view with no alpha counts as INVISIBLE. */
    public static ViewState from(View view) {
        // Alpha 0 counts as INVISIBLE only for a VISIBLE view; a GONE view stays GONE.
        if (view.getAlpha() == 0f && view.getVisibility() == View.VISIBLE) {
            return INVISIBLE;
        }
        return from(view.getVisibility());
    }

    public static ViewState from(int visibility) {
        switch (visibility) {
            case View.VISIBLE:
                return VISIBLE;
            case View.INVISIBLE:
                return INVISIBLE;
            case View.GONE:
                return GONE;
            default:
                // Only the three View visibility constants are accepted.
                throw new IllegalArgumentException("Unknown visibility " + visibility);
        }
    }

    @Override
    public String toString() {
        return stateName != null ? stateName : super.toString();
    }

    /** The state of view, made on first use and kept as long as the view lives. */
    public static ViewState of(View view) {
        // Lookup and creation share one lock, so two threads never make two states for one view.
        synchronized (STATES) {
            ViewState state = STATES.get(view);
            if (state == null) {
                state = new ViewState(view);
                STATES.put(view, state);
            }
            return state;
        }
    }

    public float getValue() {
        return value;
    }

    /** Marks the area the view covers now for redrawing, before it changes. */
    public void invalidate() {
        View v = view.get();
        if (v != null) {
            v.invalidate();
        }
    }

    public void begin() {
        invalidate();
    }

    /** Applies the state to the view and redraws it. */
    public void commit() {
        View v = view.get();
        if (v != null) {
            // Only alpha is applied here; value and visibility are not written to the view.
            v.setAlpha(alpha);
            v.invalidate();
        }
    }

    public void end() {
        commit();
    }
}

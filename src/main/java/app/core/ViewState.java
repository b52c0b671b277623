package app.core;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * Animation state kept for one view: the alpha and the float value that animated properties
 * write. A change is made between begin/invalidate and end/commit, which apply it to the view.
 */
public final class ViewState {
    private static final WeakHashMap<View, ViewState> STATES = new WeakHashMap<>();

    public final WeakReference<View> view;
    public float alpha;
    public float value;
    public boolean set;
    public Visibility visibility = Visibility.VISIBLE;

    private ViewState(View view) {
        this.view = new WeakReference<>(view);
        this.alpha = view.getAlpha();
    }

    /** The state of view, made on first use and kept as long as the view lives. */
    public static ViewState of(View view) {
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
            v.setAlpha(alpha);
            v.invalidate();
        }
    }

    public void end() {
        commit();
    }
}

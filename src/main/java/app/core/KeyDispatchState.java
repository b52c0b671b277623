package app.core;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Per root view record of which view took each key down, so the matching key up goes to the same
 * view.
 */
public class KeyDispatchState {
    /**
     * Weak keys drop a root view's state once the view itself is collected.
     */
    public static final Map<View, KeyDispatchState> STATES = new WeakHashMap<>();

    /** Key code to the view that took its key down; null until a key is captured. */
    public SparseArray<WeakReference<View>> capturedKeys;

    /**
     * Synchronized because WeakHashMap is not thread-safe. The state is made on first use.
     */
    public static synchronized KeyDispatchState obtain(View root) {
        KeyDispatchState state = STATES.get(root);
        if (state == null) {
            state = new KeyDispatchState();
            STATES.put(root, state);
        }
        return state;
    }

    public void reset() {
        // Does nothing if no key has been captured yet.
        if (capturedKeys != null) capturedKeys.clear();
    }

    /**
     * Gives a key up to the view that captured its key down, and any other event to the focused
     * view under root. Returns the view that handled the event, or null.
     */
    public View dispatch(View root, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP && capturedKeys != null) {
            int index = capturedKeys.indexOfKey(event.getKeyCode());
            if (index >= 0) {
                // The weak reference gives null once the captured view has been collected.
                View captured = capturedKeys.valueAt(index).get();
                // Removed before dispatch, so each captured key down routes at most one key up.
                capturedKeys.removeAt(index);
                if (captured != null && captured.isAttachedToWindow() && captured.dispatchKeyEvent(event)) {
                    return captured;
                }
                // A captured key up that the view did not take is never passed on to the focused
                // view.
                return null;
            }
        }
        View focused = root.findFocus();
        // The root itself is skipped, so focus resting on root handles nothing here.
        return focused != null && focused != root && focused.dispatchKeyEvent(event) ? focused : null;
    }
}

package app.core;

import android.content.Context;
import android.os.Build;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import com.mqxihe.app.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Helper for accessing {@link android.view.View} properties, some of which vary based on
 * the Android SDK version.
 */
public class ViewCompat
{
    public static Field mAccessibilityDelegateField;
    public static boolean mAccessibilityDelegateCheckFailed;

    /**
     * Clears the failure flag once per class load, so reflective delegate lookup is attempted
     * again after a restart.
     */
    static
    {
        new AtomicInteger(1);
        mAccessibilityDelegateCheckFailed = false;
        new ViewCompatHelper();
    }

    public static WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        WindowInsets impl = (WindowInsets) insets.value;

        WindowInsets result = view.onApplyWindowInsets(impl);
        // A fresh copy is wrapped only when the view returned different insets; otherwise the
        // caller's instance is wrapped again.
        if (!result.equals(impl)) {
            impl = new WindowInsets(result);
        }

        return WindowInsetsCompat.wrap(impl);
    }

    public static WindowInsetsCompat dispatchApplyWindowInsets(View view,
                                                               WindowInsetsCompat insets) {
        WindowInsets impl = (WindowInsets) insets.value;

        // Same copy rule as onApplyWindowInsets, applied to the dispatched result.
        WindowInsets result = view.dispatchApplyWindowInsets(impl);
        if (!result.equals(impl)) {
            impl = new WindowInsets(result);
        }

        return WindowInsetsCompat.wrap(impl);
    }

    public static boolean dispatchKeyEvent(View view, KeyEvent event) {
        // From SDK 28 on this helper does nothing.
        if (Build.VERSION.SDK_INT >= 28) {
            return false;
        }
        KeyDispatchState state = KeyDispatchState.obtain(view);
        // Captured keys are reset on each key down, so a new press starts from an empty record.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            state.reset();
        }
        View handler = state.dispatch(view, event);
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            int keyCode = event.getKeyCode();
            // Remember which view took a non-modifier key down.
            if (handler != null && !KeyEvent.isModifierKey(keyCode)) {
                if (state.capturedKeys == null) {
                    state.capturedKeys = new SparseArray<>();
                }
                // The handler is held weakly so the record never keeps a detached view alive.
                state.capturedKeys.put(keyCode, new WeakReference<>(handler));
            }
        }
        return handler != null;
    }

    public static View.AccessibilityDelegate getAccessibilityDelegate(View view) {
        if (Build.VERSION.SDK_INT >= 29) {
            return view.getAccessibilityDelegate();
        }
        // Once a lookup has failed, every later call returns null at once without retrying
        // reflection.
        if (!mAccessibilityDelegateCheckFailed) {
            if (mAccessibilityDelegateField == null) {
                try {
                    // The field handle is cached statically, so reflection runs at most once per
                    // process unless it fails.
                    mAccessibilityDelegateField = View.class.getDeclaredField("mAccessibilityDelegate");
                    mAccessibilityDelegateField.setAccessible(true);
                } catch (Throwable t) {
                    mAccessibilityDelegateCheckFailed = true;
                    return null;
                }
            }
            try {
                Object fieldView = mAccessibilityDelegateField.get(view);
                // A field holding something other than a platform delegate is reported as null,
                // not cast.
                if (fieldView instanceof View.AccessibilityDelegate) {
                    return (View.AccessibilityDelegate) fieldView;
                }
                return null;
            } catch (Throwable t) {
                mAccessibilityDelegateCheckFailed = true;
                return null;
            }
        }
        return null;
    }

    public static void sendSubtreeChange(View view, int changeType) {
        AccessibilityManager manager = (AccessibilityManager)
                view.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        // Nothing is sent while accessibility is disabled, so callers may invoke this freely.
        if (!manager.isEnabled()) {
            return;
        }
        boolean isAndroidXAppCompatChild =
                new VisitorKey(
                        R.drawable.abc_scrubber_control_to_pressed_mtrl_005, CharSequence.class, 8, 28)
                        .get(view) != null;
        boolean isLiveRegionDefined = ViewCompat.getLiveRegion(view)
                != View.ACCESSIBILITY_LIVE_REGION_NONE;
        // Live regions always send an event; AppCompat children send one only while visible, and
        // everything else falls back to notifying the parent.
        if (isLiveRegionDefined
                || (isAndroidXAppCompatChild && view.getVisibility() == View.VISIBLE)) {
            AccessibilityEvent event = AccessibilityEvent.obtain();
            if (isAndroidXAppCompatChild) {
                event.setEventType(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
            } else {
                event.setEventType(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
            }
            event.setContentChangeTypes(changeType);
            view.sendAccessibilityEventUnchecked(event);
        } else if (view.getParent() != null) {
            try {
                // Parents that lack this method throw AbstractMethodError, which is swallowed so
                // the change is silently dropped.
                view.getParent().notifySubtreeAccessibilityStateChanged(view, view, changeType);
            } catch (AbstractMethodError e) {
                // Older parent doesn't support subtree change types
            }
        }
    }

    public static void setAccessibilityDelegate(View view, AccessibilityDelegateWrapper delegate) {
        // A null delegate over an existing DelegateCompat is swapped for an empty wrapper instead
        // of clearing the delegate.
        if (delegate == null && getAccessibilityDelegate(view) instanceof DelegateCompat) {
            delegate = new AccessibilityDelegateWrapper();
        }
        view.setAccessibilityDelegate(delegate == null ? null : delegate.platformDelegate);
    }

    public static int getLiveRegion(View view) {
        return view.getAccessibilityLiveRegion();
    }

    public static int getImportantForAccessibility(View view) {
        return view.getImportantForAccessibility();
    }

    public static void setImportantForAccessibility(View view, int mode) {
        view.setImportantForAccessibility(mode);
    }

    public static void postOnAnimation(View view, Runnable r) {
        view.postOnAnimation(r);
    }

    /**
     * Returns whether this {@link View} has been attached to a {@link android.view.Window}.
     *
     * @param view the {@code View} to check.
     * @return whether this {@code View} is attached to a {@code Window}.
     */
    public static boolean isAttachedToWindow(View view) {
        return view.isAttachedToWindow();
    }

    /**
     * Stop any current nested scrolling operation for this view.
     */
    public static void stopNestedScroll(View view) {
        view.stopNestedScroll();
    }

    /**
     * Invalidate the view on the next animation frame.
     */
    public static void invalidateOnAnimation(View view) {
        view.postInvalidateOnAnimation();
    }

    /**
     * Returns whether this View has been laid out.
     *
     * @param view the View to check.
     * @return whether this Views layout has happened.
     */
    public static boolean isLaidOut(View view) {
        return view.isLaidOut();
    }

    /**
     * Sets a listener to receive callbacks when the WindowInsets of our view change.
     */
    public static void setOnApplyWindowInsetsListener(
            View view, WindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(new InsetsListenerAdapter(listener));
    }

    /**
     * Set the unique string name for this View across its entire activity.
     *
     * @param transitionName The string to use to uniquely identify the View.
     */
    public static void setTransitionName(View view, String transitionName) {
        view.setTransitionName(transitionName);
    }

    /**
     * Return the unique string name for this View across its entire activity.
     */
    public static String getTransitionName(View view) {
        return view.getTransitionName();
    }
}

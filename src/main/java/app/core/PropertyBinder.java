package app.core;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/** One animated float per view; a change redraws the view once its update ends. */
public class PropertyBinder {
    /**
     * Weak keys let a view that is otherwise unreachable drop its binder; access is synchronized
     * because WeakHashMap is not thread-safe.
     */
    private static final Map<View, PropertyBinder> BINDERS = new WeakHashMap<>();

    public final View view;
    public float value;
    /**
     * The depth of nested updates; the view redraws only when this falls back to zero.
     */
    public int updates;

    public PropertyBinder(View view) {
        this.view = view;
    }

    public static PropertyBinder forView(View view) {
        synchronized (BINDERS) {
            PropertyBinder binder = BINDERS.get(view);
            if (binder == null) {
                binder = new PropertyBinder(view);
                BINDERS.put(view, binder);
            }
            return binder;
        }
    }

    public static PropertyBinder of(View view) {
        return forView(view);
    }

    public void beginUpdate() {
        updates++;
    }

    public void endUpdate() {
        // An endUpdate with no matching begin finds zero and is ignored, so the count never goes
        // negative.
        if (updates > 0 && --updates == 0) {
            view.invalidate();
        }
    }

    public float currentValue() {
        return value;
    }

    public void setCurrentValue(float value) {
        // Setting the value it already holds causes no redraw.
        if (this.value != value) {
            beginUpdate();
            this.value = value;
            endUpdate();
        }
    }
}

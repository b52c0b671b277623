package app.core;

import android.view.View;

public final class ViewFloatProperty3 extends FloatPropertyBase {
    public ViewFloatProperty3(String name) {
        super(name);
    }

    @Override
    public Object getValue(Object view) {
        return ViewTransformState.forView((View)view).value;
    }

    @Override
    public void setFloatValue(Object view, float value) {
        ViewTransformState state = ViewTransformState.forView((View)view);
        // Setting an equal value is skipped, so no change cycle runs.
        if (state.value != value) {
            // The new value is set between prepareChange and applyChange, and that order is kept.
            state.prepareChange();
            state.value = value;
            state.applyChange();
        }
    }
}

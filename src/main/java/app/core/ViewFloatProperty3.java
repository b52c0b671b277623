package app.core;

import android.view.View;

public final class ViewFloatProperty3 extends FloatPropertyBase {
    public ViewFloatProperty3(String name) {
        super(name);
    }

    @Override
    public Object getValue(Object view) {
        return ViewState.of((View)view).value;
    }

    @Override
    public void setFloatValue(Object view, float value) {
        ViewState state = ViewState.of((View)view);
        // Setting an equal value is skipped, so no change cycle runs.
        if (state.value != value) {
            // The new value is set between invalidate and commit, and that order is kept.
            state.invalidate();
            state.value = value;
            state.commit();
        }
    }
}

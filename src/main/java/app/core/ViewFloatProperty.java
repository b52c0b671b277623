/*
 * Reads and writes a float kept in the ViewState of a View; passing an object that is not a View
 * fails the cast.
 */
package app.core;

import android.view.View;

/**
 * Float property backed by the {@link ViewState} of a {@link View}.
 */
public final class ViewFloatProperty extends FloatProperty {


    public ViewFloatProperty(String bindingExpr) {
        super(bindingExpr);
    }

    @Override
    public void setFloatValue(Object object, float value) {
        ViewState state = ViewState.of((View) object);
        // The write is skipped when the value is already set and equal. Because NaN never compares
        // equal, setting NaN always goes through the invalidate, update and commit steps.
        if((!state.set || state.value != value)) {
            state.invalidate();
            state.set = true;
            state.value = value;
            state.commit();
        }
    }

    @Override
    public Object getValue(Object object) {
        return ViewState.of((View) object).value;
    }
}

/*
 * Reads and writes a float held by the PropertyBinder that forView gives for a view.
 */
package app.core;

import android.view.View;

public final class ViewScaleProperty extends FloatProperty {
    @Override
    public void setFloatValue(Object object, float value) {
        PropertyBinder valueAnimatorCompat = PropertyBinder.forView((View) object);
        float f = valueAnimatorCompat.value;
        // Equal values are skipped; otherwise the assignment is wrapped in beginUpdate and
        // endUpdate.
        if (f != value) {
            valueAnimatorCompat.beginUpdate();
            valueAnimatorCompat.value = value;
            valueAnimatorCompat.endUpdate();
        }
    }

    @Override
    public Object getValue(Object object) {
        return PropertyBinder.forView((View) object).value;
    }

    public ViewScaleProperty(String label) {
        super(label);
    }
}

/*
 * Float property on a View whose value lives in the View's PropertyBinder.
 */
package app.core;

import android.view.View;

public final class ViewFloatProperty4 extends FloatProperty {
    public ViewFloatProperty4(String str) {
        super(str);
    }

    @Override
    public void setFloatValue(Object obj, float f) {
        PropertyBinder of = PropertyBinder.of((View) obj);
        // An unchanged value skips the update, and a change is made between beginUpdate and
        // endUpdate.
        if (of.value != f) {
            of.beginUpdate();
            of.value = f;
            of.endUpdate();
        }
    }

    @Override
    public Object getValue(Object obj) {
        return Float.valueOf(PropertyBinder.of((View) obj).value);
    }
}

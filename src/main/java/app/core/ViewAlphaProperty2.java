/*
 * Animatable float property for a View's alpha. Both reading and writing go through the
 * ViewUtils.wrap wrapper around the view.
 */
package app.core;

import android.view.View;

public final class ViewAlphaProperty2 extends FloatProperty {
    @Override
    public Object getValue(Object o) {
        return ViewUtils.wrap((View) o).alpha;
    }
    @Override
    public void setFloatValue(Object v, float value) {
        ViewUtils.wrap((View) v).setAlpha(value);
    }
    public ViewAlphaProperty2(String name) {
        super(name);
    }
}

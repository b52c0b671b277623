package app.core;

import android.view.View;

/**
 * Float property whose value is read from and written to the view's {@link PropertyBinder}.
 */
public final class ViewFloatProperty2 extends FloatProperty {

	@Override
	public void setFloatValue(Object target, float value) {
		// Target must be a View, or the cast throws ClassCastException.
		View targetView = (View) target;
		PropertyBinder.forView(targetView).setCurrentValue(value);
	}


	@Override
	public Object getValue(Object target) {
		View targetView = (View) target;
		return PropertyBinder.forView(targetView).currentValue();
	}
	/**
	 * The name is passed unchanged to FloatProperty.
	 */
	public ViewFloatProperty2(String name) {
		super(name);
	}
}

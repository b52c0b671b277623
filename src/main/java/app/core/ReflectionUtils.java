/*
 * Reads an object's private pathList and dexElements fields by reflection, binding a
 * ReflectionHelper to each target instance before reading the named field.
 */
package app.core;

public class ReflectionUtils {
	public static boolean enabled = false;

	public static Object getDexElements(Object value) {
		ReflectionHelper helper = ReflectionHelper.forClass(value.getClass());
		helper.bind(value);
		helper.target = value;
		helper.field("dexElements");
		return helper.get();
	}

	public static Object getPathList(ClassLoader value) {
		ReflectionHelper helper = ReflectionHelper.forClass(value.getClass());
		helper.bind(value);
		helper.target = value;
		helper.field("pathList");
		return helper.get();
	}
}

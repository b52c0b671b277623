package app.core;

/**
 * Utility methods for looking up cached class infos and checking class assignability.
 */
public class TypeUtils {	
	/**
	 * Both constants are filled in the static initializer after TypeBootstrap has been
	 * constructed; String is looked up first with its result discarded.
	 */
	public static final ClassInfo2 OBJECT_TYPE;
	
	public final static ClassInfo2 OBJECT_ARRAY_TYPE;

	/** The class info of java.lang.Object. */
	public static final ClassInfo2 OBJECT_INFO = ClassInfo2.forClass(Object.class);

	static {
		new TypeBootstrap();
		lookupType(String.class);
		OBJECT_TYPE = lookupType(Object.class);
		OBJECT_ARRAY_TYPE = lookupType(Object[].class);
	}
	
	public static ClassInfo2 lookupType(Class clazz) {
		// A null class gives null instead of a registry lookup.
		return clazz == null ? null : ClassInfo2.forClass(clazz);
	}
	
	/**
	 * Checks whether typeToTest is the same class as typeToCheck or assignable to it.
	 * @param typeToCheck the base class
	 * @param typeToTest the class to test
	 * @return true if typeToTest equals typeToCheck or is a subtype of it
	 */
	public static boolean isSameOrSubtype(Class typeToCheck, Class typeToTest) {
		// typeToCheck must not be null; typeToTest may be null only when it equals typeToCheck,
		// since null is not assignable.
		return (typeToCheck == typeToTest) || typeToCheck.isAssignableFrom(typeToTest);	
	}

	/** Whether a value of class aClass can be assigned to klazz. */
	public static boolean isAssignableFrom(Class klazz, Class aClass) {
		return isSameOrSubtype(klazz, aClass);
	}

	/** Whether any type argument of type passes test (IS_TYPE_CHECK: a generics placeholder). */
	public static boolean matches(JType type, java.util.function.Predicate test) {
		Object[] arguments = type.getGenericsTypes();
		if (arguments != null) {
			for (Object argument : arguments) {
				if (test.test(argument)) {
					return true;
				}
			}
		}
		return false;
	}
}

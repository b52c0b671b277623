package app.core;

import java.lang.reflect.Method;

/** A class seen by reflection in a context: its declared methods, read on first use. */
public class ClassInfoBase {
    public final Class type;
    public final ClassInfoContext context;
    public NativeMethodInfo[] methods;

    public ClassInfoBase(Class type, ClassInfoContext context) {
        this.type = type;
        this.context = context;
    }

    public NativeMethodInfo[] getMethods() {
        // Built on the first call and cached. getDeclaredMethods excludes inherited methods and
        // gives no fixed order.
        if (methods == null) {
            Method[] declared = type.getDeclaredMethods();
            NativeMethodInfo[] infos = new NativeMethodInfo[declared.length];
            for (int i = 0; i < declared.length; i++) {
                infos[i] = new NativeMethodInfo(declared[i]);
            }
            // Assigned only once the array is full, so a throw while building leaves methods null
            // and the next call retries.
            methods = infos;
        }
        return methods;
    }

    /** Whether a value of the given class fits where this class is asked for a character. */
    public boolean matchesCharacterType(Class type) {
        // Matches the exact class only; a subclass does not match, unlike matchesCharacterValue.
        return type == this.type;
    }

    /** Whether the value fits where this class is asked for a character. */
    public boolean matchesCharacterValue(Object obj) {
        return this.type.isInstance(obj);
    }
}

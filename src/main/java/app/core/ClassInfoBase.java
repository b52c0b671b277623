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
        if (methods == null) {
            Method[] declared = type.getDeclaredMethods();
            NativeMethodInfo[] infos = new NativeMethodInfo[declared.length];
            for (int i = 0; i < declared.length; i++) {
                infos[i] = new NativeMethodInfo(declared[i]);
            }
            methods = infos;
        }
        return methods;
    }
}

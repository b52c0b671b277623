package app.core;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** The methods a class declares, read by reflection on first use. */
public class MethodsCache extends CachedValue<NativeMethodInfo[]> {
    public final ClassInfo2 owner;

    public MethodsCache(ClassInfo2 owner, CacheStrategy strategy) {
        super(strategy);
        this.owner = owner;
    }

    // Names with '+' are compiler-made helpers that are never called by name.
    @Override
    public NativeMethodInfo[] initValue() {
        List<NativeMethodInfo> methods = new ArrayList<>();
        // Declared methods only, not inherited ones; reflection returns them in no fixed order.
        for (Method method : owner.type.getDeclaredMethods()) {
            // Any name holding '+' is left out.
            if (method.getName().indexOf('+') < 0) {
                methods.add(new NativeMethodInfo(method));
            }
        }
        return methods.toArray(new NativeMethodInfo[0]);
    }
}

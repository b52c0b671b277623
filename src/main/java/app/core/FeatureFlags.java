package app.core;

import java.lang.reflect.Field;

/**
 * What the running VM offers: whether sun.misc.Unsafe can be used on arrays and on direct buffers.
 */
public final class FeatureFlags {
    public static final boolean unsafeAvailable;
    public static final boolean nativeAvailable;

    static {
        Object unsafe = null;
        try {
            // Looked up reflectively, so this class still loads where sun.misc.Unsafe is absent.
            Field field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
            field.setAccessible(true);
            // The field is static, so get takes null as its receiver.
            unsafe = field.get(null);
        } catch (Throwable e) {
            // No usable Unsafe: both stay false.
        }
        // Each flag also needs its own public method on the Unsafe instance.
        unsafeAvailable = unsafe != null && hasMethod(unsafe, "arrayBaseOffset", Class.class);
        nativeAvailable = unsafe != null && hasMethod(unsafe, "getLong", long.class);
    }

    private FeatureFlags() {
    }

    private static boolean hasMethod(Object target, String name, Class<?>... types) {
        try {
            target.getClass().getMethod(name, types);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}

package app.core;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/**
 * Direct field access by offset, for the message runtime; accessor is null where the platform
 * offers no Unsafe.
 */
public final class UnsafeAccess {
    public static final Unsafe accessor = load();

    private UnsafeAccess() {
    }

    private static Unsafe load() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            // The field is private, so access must be opened first; get(null) since it is static.
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            // Any failure leaves accessor null; getObject then throws NullPointerException, so
            // check accessor first.
            return null;
        }
    }

    public static Object getObject(Object target, long offset) {
        return accessor.getObject(target, offset);
    }
}

package app.core;

import java.lang.reflect.Modifier;

/**
 * The modifiers that a method may carry.
 */
public final class MethodFlags {
    /**
     * The bit mask of every modifier java.lang.reflect.Modifier allows on a method.
     */
    public static final int FLAGS = Modifier.methodModifiers();

    /**
     * Holds one constant only and is never instantiated.
     */
    private MethodFlags() {
    }
}

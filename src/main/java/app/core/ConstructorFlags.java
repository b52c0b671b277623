package app.core;

import java.lang.reflect.Modifier;

/**
 * The modifiers that a constructor may carry.
 */
public final class ConstructorFlags {
    /**
     * The bits java.lang.reflect allows on a constructor: public, protected and private.
     */
    public static final int FLAGS = Modifier.constructorModifiers();

    private ConstructorFlags() {
    }
}

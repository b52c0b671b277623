package app.core;

import java.lang.reflect.Modifier;

/**
 * The modifiers that a field may carry.
 */
public final class FieldFlags {
    /**
     * Every modifier the Java language allows on a field, as one bit mask.
     */
    public static final int FLAGS = Modifier.fieldModifiers();

    private FieldFlags() {
    }
}

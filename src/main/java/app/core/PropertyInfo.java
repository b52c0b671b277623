package app.core;

import java.lang.reflect.Field;

/** A field a class declares, as the class info lists it. */
public class PropertyInfo {
    public final ClassInfo2 owner;
    public final Field field;

    public PropertyInfo(ClassInfo2 owner, Field field) {
        this.owner = owner;
        this.field = field;
    }

    /**
     * Both methods read straight from the reflected field on each call; nothing is cached.
     */
    public String getName() {
        return field.getName();
    }

    public int getModifiers() {
        return field.getModifiers();
    }
}

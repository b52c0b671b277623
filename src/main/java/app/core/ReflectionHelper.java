package app.core;

import java.lang.reflect.Field;

/**
 * Reads and writes one field of a target object by reflection; the field is looked up on the
 * helper's class and its superclasses.
 */
public class ReflectionHelper {
    public final Class type;
    public Object target;
    public Field field;

    public ReflectionHelper(Class type) {
        this.type = type;
    }

    public static ReflectionHelper forClass(Class type) {
        return new ReflectionHelper(type);
    }

    public static ReflectionHelper forInstance(Object instance) {
        ReflectionHelper helper = new ReflectionHelper(instance.getClass());
        helper.target = instance;
        return helper;
    }

    /** Binds the target after checking that it is an instance of the helper's class. */
    public void checkTarget(Object instance) {
        // Null passes the check; that suits static fields, while an instance field then fails on
        // get or set.
        if (instance != null && !this.type.isInstance(instance)) {
            throw new IllegalArgumentException(instance.getClass() + " is not a " + this.type);
        }
        this.target = instance;
    }

    public void bind(Object instance) {
        checkTarget(instance);
    }

    public void selectField(String name) {
        // Walks up from the helper's class, so a field in a subclass hides one of the same name
        // above it.
        for (Class c = this.type; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                // Makes private fields reachable; the first match found is kept.
                f.setAccessible(true);
                this.field = f;
                return;
            } catch (NoSuchFieldException e) {
                // Keep looking in the superclass.
            }
        }
        // Reached only when no class in the chain declares the name; interfaces are not searched.
        throw new IllegalStateException(new NoSuchFieldException(name + " in " + this.type));
    }

    public void field(String name) {
        selectField(name);
    }

    public Object get() {
        try {
            return this.field.get(this.target);
        } catch (IllegalAccessException e) {
            // The checked access error is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    public void setValue(Object value) {
        try {
            this.field.set(this.target, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}

package app.core;

/** A named property of an object that an animation reads and writes without reflection. */
public abstract class PropertyAccessor {
    /**
     * The name of the property this accessor stands for, fixed at construction.
     */
    public final String propertyName;

    public PropertyAccessor(String propertyName) {
        this.propertyName = propertyName;
    }

    public abstract Object getValue(Object object);

    public abstract void setValue(Object object, Object value);
}

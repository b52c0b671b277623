package app.core;

/**
 * A named float property of an object, read through getValue and set through setFloatValue.
 */
public abstract class FloatProperty {
    public final String name;

    public FloatProperty(String name) {
        this.name = name;
    }

    public abstract Object getValue(Object object);

    /**
     * Takes a primitive float, so setting needs no boxing.
     */
    public abstract void setFloatValue(Object object, float value);
}

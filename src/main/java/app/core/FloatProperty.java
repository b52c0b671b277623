package app.core;

/**
 * A named float property of an object, set through setFloatValue.
 */
public abstract class FloatProperty {
    public final String name;

    public FloatProperty(String name) {
        this.name = name;
    }

    public abstract void setFloatValue(Object object, float value);
}

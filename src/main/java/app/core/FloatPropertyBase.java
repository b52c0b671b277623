package app.core;

/**
 * A float property that can also be read.
 */
public abstract class FloatPropertyBase extends FloatProperty {
    public FloatPropertyBase(String name) {
        super(name);
    }

    /**
     * Redeclared abstract; subclasses must still implement it.
     */
    public abstract Object getValue(Object object);
}

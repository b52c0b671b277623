package app.core;

/** A float constant in metadata. */
public final class FloatValue2 extends ConstantValue {
    public final float value;

    public FloatValue2(float value) {
        // Also handed to the superclass; the field keeps the primitive float.
        super(value);
        this.value = value;
    }
}

package app.core;

/** The type of a value as analysis knows it; INSTANCE stands for a type not known yet. */
public class ValueType extends TypeArray {
    public static final ValueType INSTANCE = new ValueType();

    public boolean isKnown() {
        return this != INSTANCE;
    }
}

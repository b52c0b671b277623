package app.core;

/**
 * A value of an enum type as a field reads it.
 */
public abstract class EnumValueInfo {
    public abstract int getNumber();
}

package app.core;

/**
 * A type known by a short code and a name.
 */
public abstract class TypeBase {
    public abstract String getCode();

    public abstract String getName();
}

package app.core;

/**
 * A mutable box for one built value.
 */
public class TypeBox {
    public Object value;
}

package app.core;

/** An extension of a class definition; the key it answers to tells the extensions apart. */
public abstract class TypeMapping {
    /**
     * Extensions are told apart by the identity of this key.
     */
    public abstract TypeKey getType();
}

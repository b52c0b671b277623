package app.core;

/** A reference to a class: key is the type it names. */
public class ClassRef {
    public TypeKey key;
}

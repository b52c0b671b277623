package app.core;

public abstract class AbstractWrapper {
    /**
     * Each subclass gives the field node that this type is read from.
     */
    public abstract FieldNode2 getTypeField();
}

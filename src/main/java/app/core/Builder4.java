package app.core;

/** Mutable builder state: the built type and the bits of the fields that were set (8: type). */
public class Builder4 {
    public Object type;
    public int bitField;
}

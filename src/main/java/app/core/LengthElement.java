package app.core;

/** Something that knows its length. */
public abstract class LengthElement {
    public abstract int getLength();
}

package app.core;

/** An element of parsed code; its type code tells the kinds apart. */
public abstract class CodeElement {
    public abstract int getTypeCode();
}

package app.core;

/** Something that lets some types reach it and not others. */
public interface AccessTarget {
    boolean allows(AccessKind kind);
}

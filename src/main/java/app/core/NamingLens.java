package app.core;

/** Gives the name a type is written under. */
public interface NamingLens {
    String typeName(AccessKind type);
}

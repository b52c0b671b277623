package app.core;

/** A value a synthesized class captures: type is the type it is held in. */
public class Token {
    public AccessKind type;

    public AccessKind getType() {
        return type;
    }
}

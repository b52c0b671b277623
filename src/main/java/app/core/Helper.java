package app.core;

public class Helper {
    /** The place to synthesize for when a class is made for a type rather than a method. */
    public static UniqueContext wrap(AccessKind type) {
        // Always builds a new context, with 0 as its second argument.
        return new UniqueContext(type, 0);
    }
}

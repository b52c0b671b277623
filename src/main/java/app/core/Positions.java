package app.core;

/** Carries source positions from the parse tree onto what is built from it. */
public class Positions {
    /** Gives the declaration the position its parse tree node starts at. */
    public static void copy(NamedDeclaration declaration, DeclarationContext context) {
        // Any earlier line and column on the declaration are overwritten.
        declaration.line = context.line;
        declaration.column = context.column;
    }
}

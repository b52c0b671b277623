package app.core;

/** Builds the name of a visited symbol into a NameBuilder. */
public class NestedNameVisitor {
    public final NameBuilder builder;

    public NestedNameVisitor(NameBuilder builder) {
        this.builder = builder;
    }

    /** Appends the symbol's name; an unnamed symbol adds nothing. */
    public void visitSymbol(Symbol symbol, VisitOrder order) {
        // The visit order plays no part, and names are appended with no separator between them.
        String name = symbol.getName();
        if (name != null) {
            builder.append(name);
        }
    }
}

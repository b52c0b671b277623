package app.core;

/** A class the program links against without compiling it (a classpath class), by its type. */
public class Link {
    public AccessKind type;

    public Link() {
    }

    /**
     * The no-argument constructor leaves type null.
     */
    public Link(AccessKind type) {
        this.type = type;
    }
}

package app.core;

import java.util.function.Supplier;

/** A library class of a type registry; it supplies itself. */
public class LibraryClassEntry extends TypeEntry implements Supplier {
    public final AccessKind type;

    public LibraryClassEntry(AccessKind type) {
        this.type = type;
    }

    @Override
    public Object get() {
        return this;
    }
}

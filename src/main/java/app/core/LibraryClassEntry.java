package app.core;

import java.util.function.Supplier;

/** A library class; it supplies itself. */
public class LibraryClassEntry extends ClassItem implements Supplier {
    public LibraryClassEntry(ExprType type, MethodCollection methodCollection) {
        super(type, methodCollection);
    }

    /**
     * Returns the entry itself, so every call to get gives the same object.
     */
    @Override
    public Object get() {
        return this;
    }
}

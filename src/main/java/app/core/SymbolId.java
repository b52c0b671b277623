package app.core;

import java.util.Objects;

/** What a field symbol is known by: its owner and its name. */
public final class SymbolId {
    public final String owner;
    public final String name;

    public SymbolId(String owner, String name) {
        this.owner = owner;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SymbolId)) return false;
        SymbolId id = (SymbolId) other;
        // Either part may be null; Objects.equals counts two nulls as equal.
        return Objects.equals(owner, id.owner) && Objects.equals(name, id.name);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal ids hash alike.
        return Objects.hash(owner, name);
    }

    @Override
    public String toString() {
        return owner + "." + name;
    }
}

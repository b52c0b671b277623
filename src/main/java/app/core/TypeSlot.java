package app.core;

/** A named slot of a class being written; a visitor fills each slot with one value. */
public final class TypeSlot {
    /**
     * With no equals override, slots compare by identity, so reuse these constants rather than
     * making new ones with the same name.
     */
    public static final TypeSlot DESCRIPTOR = new TypeSlot("descriptor");
    public static final TypeSlot CLASS_NAME = new TypeSlot("className");

    public final String name;

    public TypeSlot(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}

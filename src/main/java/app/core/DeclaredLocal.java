package app.core;

/**
 * A declared local of the code being emitted: its name, type, slot index and whether it was
 * stored on declaration.
 */
public final class DeclaredLocal {
    /**
     * All fields are final, so a changed slot, type or stored flag needs a new DeclaredLocal.
     */
    public final String name;
    public final Object type;
    public final int index;
    public final boolean stored;

    public DeclaredLocal(String name, Object type, int index, boolean stored) {
        this.name = name;
        this.type = type;
        this.index = index;
        this.stored = stored;
    }
}

package app.core;

/**
 * An item that can be turned back into a builder of its own: its index, what it refers to, the
 * instruction before it and whether it is marked; each kind gives its type, flags and listeners.
 */
public abstract class Copyable {
    public final int index;
    public final AccessCall reference;
    public final InstructionBase previous;
    public final boolean marked;
    /** The marker the item was made with; null when none is kept. */
    public final CopyMarker marker;

    /**
     * Every field is final and set only here, so an item never changes once made. marker may be
     * null; the other values are stored as given.
     */
    public Copyable(int index, AccessCall reference, InstructionBase previous, boolean marked, CopyMarker marker) {
        this.index = index;
        this.reference = reference;
        this.previous = previous;
        this.marked = marked;
        this.marker = marker;
    }

    /** A builder holding this item's parts, from which an equal item can be built. */
    public abstract BuilderBase toBuilder();

    public abstract int getKind();

    public abstract AccessCall getType();

    public abstract ListenerList getListeners();

    public abstract Copyable asCopyable();

    public abstract FlagSet getFlags();

    public abstract boolean isDynamic();

    public abstract boolean isNullable();
}

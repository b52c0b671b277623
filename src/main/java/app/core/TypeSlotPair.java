package app.core;

/** Two class types that a value's slot kinds resolve to: which one each kind takes is the subclass's. */
public abstract class TypeSlotPair {
    /**
     * The two candidate types, fixed at construction; the abstract getters pick which one each
     * kind returns.
     */
    public final Edge first;
    public final Edge second;

    protected TypeSlotPair(Edge first, Edge second) {
        this.first = first;
        this.second = second;
    }

    /** The type a wide (two-slot) value takes. */
    public abstract Edge getWideType();

    /** The type a float value takes. */
    public abstract Edge getFloatType();

    /** The type the second slot takes. */
    public abstract Edge getSecondType();
}

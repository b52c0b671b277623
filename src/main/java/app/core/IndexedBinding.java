package app.core;

/** A value bound to a frame slot, as an entry of a list ordered by the slot's index. */
public class IndexedBinding {
    /**
     * The list order comes from the bound slot's index, not from the value.
     */
    public final Bound binding;

    public IndexedBinding(Bound binding) {
        this.binding = binding;
    }

    public Bound binding() {
        return binding;
    }

    /** A value and the slot it is bound to. */
    public static class Bound {
        public final Slot slot;
        public final Object value;

        public Bound(Slot slot, Object value) {
            this.slot = slot;
            this.value = value;
        }
    }
}

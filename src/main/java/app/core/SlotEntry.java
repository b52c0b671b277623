package app.core;

import java.util.Map;

/** An entry of a map keyed by local slot index: key() is the index, getValue() what the slot holds. */
public interface SlotEntry extends Map.Entry {
    /**
     * The index as a primitive int, so reading it needs no unboxing.
     */
    int key();
}

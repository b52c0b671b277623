package app.core;

/** Hands out slots in order. */
public interface SlotCounter {
    /**
     * Each call gives the next slot in order.
     */
    Slot next();
}

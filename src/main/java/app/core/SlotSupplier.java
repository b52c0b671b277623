package app.core;

/** Hands out slots, a new one on each call. */
public interface SlotSupplier {
    Slot get();
}

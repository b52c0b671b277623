package app.core;

/** A call waiting for its slots: the base slot, the slots once resolved, and its target. */
public class PendingInfo {
    public int baseSlot;
    /**
     * Null until the call's slots are resolved.
     */
    public int[] slots;
    public Object target;
}

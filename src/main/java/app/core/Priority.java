package app.core;

/** How urgently a load is wanted; higher priorities run first. */
public enum Priority {
    /**
     * Listed from most to least urgent, so ordinal order is urgency order.
     */
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW
}

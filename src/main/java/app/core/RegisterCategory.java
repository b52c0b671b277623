package app.core;

public enum RegisterCategory {
    /**
     * The only constant defined in this enum.
     */
    INT_OR_FLOAT
}

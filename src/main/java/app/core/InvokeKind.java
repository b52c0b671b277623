package app.core;

/** The kinds of invoke instructions. */
public enum InvokeKind {
    /**
     * The declaration order fixes the ordinal() values; reordering the constants changes them.
     */
    DIRECT,
    INTERFACE,
    STATIC,
    SUPER,
    VIRTUAL,
    NEW_ARRAY,
    MULTI_NEW_ARRAY,
    CUSTOM,
    POLYMORPHIC
}

package app.core;

public enum MemberKind {
    FIELD,
    /**
     * Enum order matters for ordinal and compareTo: FIELD comes before METHOD.
     */
    METHOD
}

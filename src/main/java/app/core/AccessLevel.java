package app.core;

/** From where a member may be reached, from the widest to the narrowest. */
public enum AccessLevel {
    /**
     * Constants are declared from widest to narrowest, so a higher ordinal means a narrower level.
     * This is the reverse of AccessScope.
     */
    ALWAYS,
    SUBCLASS,
    PACKAGE,
    SAMENEST,
    SAMECLASS,
    DIRECTLY
}

package app.core;

/** From where a member must be reachable, from the narrowest (never) to the widest (always). */
public enum AccessScope {
    NEVER,
    SAMECLASS,
    SAMENEST,
    PACKAGE,
    SUBCLASS,
    ALWAYS;

    /**
     * Each constant gets one bit by ordinal: NEVER 1, SAMECLASS 2, through ALWAYS 32. Reordering
     * the constants changes every mask.
     */
    public final int mask = 1 << ordinal();

    public boolean includedIn(int mask) {
        return (mask & this.mask) != 0;
    }
}

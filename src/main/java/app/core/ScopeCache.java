package app.core;

/** Cached scope data: origin is the scope entry whose data new entries share. */
public class ScopeCache {
    /**
     * Stays null until assigned; nothing in this class sets it.
     */
    public ScopeEntry origin;
}

package app.core;

/** Calls that an analysis recognises by identity: a primary pair and a pair of variants. */
public class KnownCalls {
    public final CallGroup primary;
    public final CallVariants variants;

    /**
     * Both parts are stored as given and never replaced.
     */
    public KnownCalls(CallGroup primary, CallVariants variants) {
        this.primary = primary;
        this.variants = variants;
    }
}

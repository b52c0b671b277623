package app.core;

/** The owner a lookup runs in; staticOnly when only static members are reachable from it. */
public class OwnerKey {
    public final boolean staticOnly;

    public OwnerKey() {
        this(false);
    }

    public OwnerKey(boolean staticOnly) {
        this.staticOnly = staticOnly;
    }
}

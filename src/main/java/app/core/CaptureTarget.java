package app.core;

/**
 * Where a captured value is held: its owner, and whether it lies outside the code being analysed.
 */
public class CaptureTarget {
    public final Item owner;
    public final boolean external;

    public CaptureTarget(Item owner, boolean external) {
        this.owner = owner;
        this.external = external;
    }

    public boolean isExternal() {
        return external;
    }
}

package app.core;

/** The retention of one class or member: a pinned item must be kept as it is. */
public class AccessResult {
    public final boolean pinned;

    public AccessResult() {
        this(false);
    }

    public AccessResult(boolean pinned) {
        this.pinned = pinned;
    }

    /** Whether the item may be changed or bound past under the given options. */
    public boolean allows(Object options) {
        // options is never read, so allows and covers always give opposite answers.
        return !pinned;
    }

    /** Whether the item is held as it is under the given options. */
    public boolean covers(Object options) {
        return pinned;
    }
}

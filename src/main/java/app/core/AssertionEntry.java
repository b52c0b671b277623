package app.core;

/**
 * What to do with the assertions of some code: mode 0 disables them, 1 enables them, 2 leaves
 * them as compiled and 3 hands failures to a handler method. Scope 1 is all code; value names the
 * package, class or handler the entry is for.
 */
public class AssertionEntry {
    public final int mode;
    public final int scope;
    public final String value;

    public AssertionEntry(int mode, int scope, String value) {
        this.mode = mode;
        this.scope = scope;
        this.value = value;
    }

    /**
     * Mode 0 and any unknown mode make all three tests false.
     */
    public boolean isEnabled() {
        return mode == 1;
    }

    public boolean isPassthrough() {
        return mode == 2;
    }

    public boolean isHandler() {
        return mode == 3;
    }
}

package app.core;

/**
 * A set of flag bits and option bits, both starting empty.
 */
public class FlagConfig implements FlagTarget {
    public int flags;
    public int options;

    /**
     * A new, separate instance on each call.
     */
    public static FlagConfig createDefault() {
        return new FlagConfig();
    }

    @Override
    public void addFlag(int flag) {
        // OR only: adding a bit twice or adding 0 changes nothing, and nothing here clears a bit.
        this.flags |= flag;
    }

    @Override
    public void addOption(int option) {
        this.options |= option;
    }
}

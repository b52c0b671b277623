package app.core;

/**
 * A keep-info value: what may be done to an item, as bits of flags. Values are made by their
 * builders (BaseInfoBuilder) and not changed afterwards.
 */
public abstract class BaseInfo {
    /**
     * Final, so a built value cannot change its flags.
     */
    public final int flags;

    protected BaseInfo(int flags) {
        this.flags = flags;
    }
}

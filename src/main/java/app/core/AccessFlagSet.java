package app.core;

/** Access flags being built up one bit at a time. */
public class AccessFlagSet {
    public int flags;
    public final boolean isConstructor;

    public AccessFlagSet(int flags, boolean isConstructor) {
        this.flags = flags;
        this.isConstructor = isConstructor;
    }

    public static AccessFlagSet create(int flags, boolean isConstructor) {
        return new AccessFlagSet(flags, isConstructor);
    }

    public void set(int bit) {
        flags |= bit;
    }
}

package app.core;

/** Access flags being built up one bit at a time. */
public class AccessFlagSet extends AccessFlags {

    public AccessFlagSet(int flags, boolean isConstructor) {
        super(flags, isConstructor);
    }

    public static AccessFlagSet create(int flags, boolean isConstructor) {
        return new AccessFlagSet(flags, isConstructor);
    }

    public void clear(int bit) {
        // Clears every bit that is set in the argument and keeps the rest; clear(0) changes
        // nothing.
        flags &= ~bit;
    }
}

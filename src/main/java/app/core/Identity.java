package app.core;

/** The API level a method's code needs; UNSET while it is not computed. */
public class Identity {
    public static final Identity UNSET = new Identity(-1);

    public final int level;

    public Identity(int level) {
        this.level = level;
    }

    public boolean isUnset() {
        return level < 0;
    }

    /** Whether code needing this level may take in code needing other: both are known and this one is at least as high. */
    public boolean isCompatibleWith(Identity other) {
        // For example, api 24 takes in api 21 but not api 26. UNSET takes in nothing and is taken
        // in by nothing.
        return !isUnset() && !other.isUnset() && level >= other.level;
    }

    @Override
    public String toString() {
        return isUnset() ? "unset" : "api " + level;
    }
}

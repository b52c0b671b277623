package app.core;

/** A target that covers a range of platforms. */
public interface Coverable {
    boolean isNullable();

    SingletonOption createFactory(PlatformType platform);

    PlatformTarget getRange();

    /**
     * The wider of this level and other: the unknown one when either is unknown (it has no range),
     * else the higher of the two known levels.
     */
    default Coverable widerOf(Coverable other) {
        PlatformTarget mine = getRange();
        PlatformTarget theirs = other.getRange();
        // This side is checked first, so when both are unknown, this is returned.
        if (mine == null) {
            return this;
        }
        if (theirs == null) {
            return other;
        }
        // this is kept only when resolve returns its own platform object. Any other result picks
        // other.
        return mine.platform.resolve(theirs.platform) == mine.platform ? this : other;
    }
}

package app.core;

/** A target that covers a range of platforms. */
public interface Coverable {
    boolean isNullable();

    SingletonOption createFactory(PlatformType platform);

    PlatformTarget getRange();
}

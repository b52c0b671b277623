package app.core;

/** A platform a target builds for; the levels are those of PlatformVersion. */
public interface PlatformType {
    /**
     * These alias the enum constants, so implementers can reach them through the interface.
     */
    PlatformVersion ANDROID_PLATFORM = PlatformVersion.ANDROID_PLATFORM;
    PlatformVersion MASTER = PlatformVersion.MASTER;

    PlatformType resolve(PlatformType other);
}

/*
 * Wraps a PlatformType as a Coverable target. Two targets are equal exactly when they hold the
 * same platform, and hashing uses that platform alone, so equal targets hash alike. ANDROID and
 * MASTER are shared constants; toString shows the platform and getRange returns the target itself.
 */
package app.core;

import java.util.Objects;

public class PlatformTarget implements Coverable {

    public final PlatformType platform;

    public PlatformTarget(PlatformType platform) {
        this.platform = platform;
    }

    @Override
    public final boolean isNullable() {
        // Every instance reports itself nullable, whatever its platform.
        return true;
    }

    public static final PlatformTarget ANDROID = new PlatformTarget(PlatformType.ANDROID_PLATFORM);
    public static final PlatformTarget MASTER = new PlatformTarget(PlatformType.MASTER);

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj) return true;
        if (!(obj instanceof PlatformTarget)) return false;
        PlatformTarget platformtarget = (PlatformTarget)obj;
        // Platforms are compared by reference, and hashCode likewise depends only on the platform.
        if (this.platform != platformtarget.platform)
            equal = false;
        return equal;
    }

    @Override
    public final int hashCode() {
        // For a single element this equals 31 plus the platform's hash code.
        return Objects.hash(new Object[] {this.platform});
    }


    @Override
    public final SingletonOption createFactory(PlatformType platform) {
        // Resolves the argument through this target's platform and wraps the single result.
        return SingletonOption.of(this.platform.resolve(platform));
    }

    @Override
    public final String toString() {
        return this.platform.toString();
    }

    @Override
    public final PlatformTarget getRange() {
        return this;
    }
}

package app.core;

/**
 * Checks that generated message code was made for this runtime: same domain, same major version,
 * not newer than the runtime, same suffix.
 */
public final class VersionCheck {
    public static final Visibility DOMAIN = Visibility.PUBLIC;
    public static final int MAJOR = 4;
    public static final int MINOR = 27;
    public static final int PATCH = 2;
    public static final String SUFFIX = "";

    private VersionCheck() {
    }

    public static void validateGencodeVersion(Visibility domain, int major, int minor, int patch, String suffix, String location) {
        String gencode = major + "." + minor + "." + patch + suffix;
        String runtime = MAJOR + "." + MINOR + "." + PATCH + SUFFIX;
        // Negative parts are rejected before any comparison, so they never pass as older.
        if (major < 0 || minor < 0 || patch < 0) {
            throw new IllegalStateException("Invalid gencode version: " + gencode);
        }
        // The domain is checked before the version, so a domain mismatch is reported first.
        if (domain != DOMAIN) {
            throw new IllegalStateException("Mismatched gencode/runtime domains when loading " + location + ": gencode " + domain + ", runtime " + DOMAIN);
        }
        // Same major and no newer than the runtime. With runtime 4.27.2, 4.27.1 and 4.5.9 pass,
        // while 4.27.3, 4.28.0 and 5.0.0 fail.
        if (major != MAJOR || minor > MINOR || (minor == MINOR && patch > PATCH)) {
            throw new IllegalStateException("Incompatible gencode/runtime versions when loading " + location + ": gencode " + gencode + ", runtime " + runtime);
        }
        // Suffixes must match exactly; a null suffix throws here.
        if (!suffix.equals(SUFFIX)) {
            throw new IllegalStateException("Mismatched gencode/runtime version suffixes when loading " + location + ": gencode " + gencode + ", runtime " + runtime);
        }
    }
}

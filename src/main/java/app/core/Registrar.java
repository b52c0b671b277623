package app.core;

public class Registrar {
    /** The same check as VersionCheck.validateGencodeVersion: generated code must fit this runtime. */
    public static void validateVersion(Visibility domain, int major, int minor, int patch, String suffix, String location) {
        // Passes every argument on unchanged, so both checks behave alike.
        VersionCheck.validateGencodeVersion(domain, major, minor, patch, suffix, location);
    }
}

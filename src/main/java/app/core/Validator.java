package app.core;

import java.util.Arrays;

/** Checks a metadata version before it is written: major, minor and patch, none negative. */
public final class Validator {
    private Validator() {
    }

    public static void validate(int[] version) {
        // Null and arrays shorter than three are rejected; longer arrays pass, with every part
        // checked to be non-negative.
        if (version == null || version.length < 3) {
            throw new IllegalArgumentException("Metadata version needs major, minor and patch: " + Arrays.toString(version));
        }
        for (int part : version) {
            if (part < 0) {
                throw new IllegalArgumentException("Negative part in metadata version " + Arrays.toString(version));
            }
        }
    }
}

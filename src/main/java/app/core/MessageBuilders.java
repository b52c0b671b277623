package app.core;

public final class MessageBuilders {
    /** A builder that starts with the three parts, so more can be appended. */
    public static StringBuilder concatBuilder(String first, String second, String third) {
        // A null first part throws; a null later part is appended as "null".
        return new StringBuilder(first).append(second).append(third);
    }
}

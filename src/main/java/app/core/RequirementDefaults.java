package app.core;

public class RequirementDefaults {
    private static final Requirement DEFAULTS = new Requirement();

    public static Requirement create() {
        return new Requirement();
    }

    /** The values a field takes when its bit is clear. */
    public static Requirement defaults() {
        // One shared instance; changing its fields changes what every caller reads as defaults.
        return DEFAULTS;
    }
}

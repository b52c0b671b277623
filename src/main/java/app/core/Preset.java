package app.core;

/** The preset a slot or operand starts from. */
public enum Preset {
    /**
     * Declaration order fixes ordinal(): NONE is 0, STANDARD is 1.
     */
    NONE,
    STANDARD
}

package app.core;

/**
 * defaultTag is a mutable static field that stays null until something assigns it.
 */
public class Tags {
    /** The tag that entries carry when none is given. */
    public static Tag defaultTag;
}

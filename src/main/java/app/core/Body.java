package app.core;

public class Body {
    /** The body with no statements. */
    public static final Body EMPTY = new Body();
}

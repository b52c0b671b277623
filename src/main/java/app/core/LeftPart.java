package app.core;

/** The left part of a source holder. */
public class LeftPart {
    /**
     * LeftPart holds no state, so this one shared instance can serve every holder.
     */
    public static final LeftPart DEFAULT = new LeftPart();
}

package app.core;

/** The style properties a render applies to a frame. */
public class StyleSpec {
    /** A style holding every property at its initial value. */
    public static StyleSpec createDefault() {
        return new StyleSpec();
    }
}

package app.core;

/** The state an SVG text run is drawn with: the style in force where the text stands. */
public class TextContext {
    public TextStyle style = new TextStyle();

    /** False where the style says visibility="hidden"; visible when it says nothing. */
    public boolean isVisible() {
        // visibility is unboxed only after the null check, so an unset style does not throw.
        return style.visibility == null || style.visibility;
    }
}

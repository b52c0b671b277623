package app.core;

import android.graphics.Canvas;

/** Where text segments draw: the canvas and the decoration of the text being drawn. */
public class Renderer {
    public Canvas canvas;
    public DecorationStyle style;
    // False while the text is hidden, so segments only measure it.
    public boolean visible = true;

    public Renderer(Canvas canvas, DecorationStyle style) {
        this.canvas = canvas;
        this.style = style;
    }

    /**
     * Styled exactly when visible, so hidden text counts as unstyled.
     */
    public boolean isStyled() {
        return visible;
    }
}

package app.core;

import android.graphics.Paint;

/** How styled text is decorated: underline and strike-through flags, each with its paint. */
public class DecorationStyle {
    public boolean underline;
    /**
     * The fields are public and mutable, and each flag has its own paint.
     */
    public Paint paint;
    public boolean strikethrough;
    public Paint strikePaint;
}

package app.core;

import android.graphics.Paint;

/** The paint that text is drawn and measured with, and the visibility that the style sets. */
public class TextStyle {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Null while the style does not set visibility. */
    public Boolean visibility;
}

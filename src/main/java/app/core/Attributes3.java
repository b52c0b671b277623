package app.core;

import android.content.Context;
import android.util.AttributeSet;

/** The attribute reader under the name some configured views use for it. */
public class Attributes3 extends AttributeReader {
    /**
     * Adds nothing of its own; context and attrs go straight to AttributeReader.
     */
    public Attributes3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Decoder that accepts any source it is given, wraps a non-null Drawable in a WrappedDrawable and
 * ignores the size and options.
 */
package app.core;

import android.graphics.drawable.Drawable;

public class DrawableResourceDecoder implements DataDecoder {
    @Override
    public boolean handles(Object source, OptionsMap options) {
        // The cast throws for a non-Drawable source; every other source, null included, is
        // accepted.
        Drawable drawable = (Drawable) source;
        return true;
    }

    @Override
    public Loadable decode(Object source, int width, int height, OptionsMap options) {
        Drawable drawable = (Drawable) source;
        if (drawable != null) {
            return new WrappedDrawable(drawable, 0);
        }
        return null;
    }
}

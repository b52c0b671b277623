package app.core;

import android.graphics.drawable.Drawable;

/**
 * A decoded drawable. Kind 0 is a drawable the decoder does not own: nothing is recycled, and
 * each get() hands out a fresh copy from its constant state where it has one.
 */
public class WrappedDrawable extends Loadable<Drawable> {
    public final Drawable drawable;
    public final int kind;

    public WrappedDrawable(Drawable drawable, int kind) {
        // A null drawable is refused here, so get, getResourceClass and getSize can call it
        // without checks.
        if (drawable == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.drawable = drawable;
        this.kind = kind;
    }

    @Override
    public Drawable get() {
        // With a constant state, each call gets a new instance, so one caller's bounds do not move
        // another's. Without one, the same drawable is handed out every time.
        Drawable.ConstantState state = drawable.getConstantState();
        if (state == null) {
            return drawable;
        }
        return state.newDrawable();
    }

    public Class getResourceClass() {
        return drawable.getClass();
    }

    /** The bytes the drawable takes, at four per pixel, and at least one. */
    public int getSize() {
        // Intrinsic sizes are -1 when a drawable has none, so the product can be negative; max
        // keeps the size at least 1. A 10 x 20 drawable gives 800.
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }
}

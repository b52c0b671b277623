/*
 * A ShapeType2 built with three null arguments that always reports itself special.
 */
package app.core;

public final class AlwaysTrue extends ShapeType2 {
    public AlwaysTrue() {
        super(null, null, null);
    }

    @Override
    public final boolean isSpecial() {
        return true;
    }
}

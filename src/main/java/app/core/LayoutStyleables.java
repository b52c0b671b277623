package app.core;

/** Attribute sets read from layout XML. */
public final class LayoutStyleables {
    /** Index 0 is the child's layout gravity. */
    public static final int[] GRAVITY_LAYOUT = {android.R.attr.layout_gravity};
}

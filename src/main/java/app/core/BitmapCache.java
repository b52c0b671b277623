package app.core;

/**
 * The bitmap source of the rounding transforms; any {@link BitmapPool} is one.
 */
public interface BitmapCache extends BitmapRecycler {
}

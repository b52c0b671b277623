package app.core;

/** Maps objects to int slots. */
public interface IntMapLike {
    int getIndex(Object key);

    /**
     * The int comes before the key here.
     */
    int setIndex(int value, Object key);
}

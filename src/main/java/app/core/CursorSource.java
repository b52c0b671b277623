package app.core;

/** Opens Kotlin type visitors by flags. */
public interface CursorSource {
    /**
     * index holds the flags of the type visitor to open.
     */
    Holder2 open(int index);
}

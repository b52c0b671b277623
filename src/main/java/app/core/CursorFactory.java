package app.core;

/** Makes Kotlin type visitors by flags. */
public interface CursorFactory {
    /**
     * index holds the flags the new type visitor is made with.
     */
    Holder2 create(int index);
}

package app.core;

/** Gives the Kotlin type visitor for the given flags. */
public interface CursorProvider {
    /**
     * index holds the flags of the type visitor to give.
     */
    Holder2 get(int index);
}

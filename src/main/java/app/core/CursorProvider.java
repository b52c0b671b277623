package app.core;

/** Gives the cursor at an index. */
public interface CursorProvider {
    Cursor get(int index);
}

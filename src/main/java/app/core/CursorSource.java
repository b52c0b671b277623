package app.core;

/** Opens cursors by index. */
public interface CursorSource {
    Cursor open(int index);
}

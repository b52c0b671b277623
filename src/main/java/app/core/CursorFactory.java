package app.core;

/** Makes cursors by index. */
public interface CursorFactory {
    Cursor create(int index);
}

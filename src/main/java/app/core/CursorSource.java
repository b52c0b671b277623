package app.core;

public class CursorSource {
}

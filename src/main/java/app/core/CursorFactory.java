package app.core;

public class CursorFactory {
}

package app.core;

public class CursorBase {
}

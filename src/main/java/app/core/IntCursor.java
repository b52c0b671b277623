package app.core;

public class IntCursor {
}

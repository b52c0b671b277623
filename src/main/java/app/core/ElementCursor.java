package app.core;

public class ElementCursor {
}

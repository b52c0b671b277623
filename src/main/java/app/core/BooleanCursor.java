package app.core;

public class BooleanCursor {
}

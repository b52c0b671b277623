package app.core;

public class SubMapCursor {
}

package app.core;

public class LongCursor {
}

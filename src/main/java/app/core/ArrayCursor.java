package app.core;

public class ArrayCursor {
}

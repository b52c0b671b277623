package app.core;

public class ListCursor {
}

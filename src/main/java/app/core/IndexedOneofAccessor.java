package app.core;

public class IndexedOneofAccessor {
}

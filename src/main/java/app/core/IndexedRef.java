package app.core;

public class IndexedRef {
}

package app.core;

public class IndexedMap {
}

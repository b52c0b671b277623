package app.core;

public class IndexedHashMap {
}

package app.core;

public class IndexedArrayMap {
}

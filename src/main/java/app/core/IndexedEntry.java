package app.core;

public class IndexedEntry {
}

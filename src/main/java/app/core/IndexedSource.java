package app.core;

public class IndexedSource {
}

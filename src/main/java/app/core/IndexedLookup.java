package app.core;

public interface IndexedLookup {
}

package app.core;

public interface IndexedEntry2 {
}

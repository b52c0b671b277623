package app.core;

public interface SortedObjectSet {
}

package app.core;

public interface SortedSetLike {
}

package app.core;

public interface SortedSetApi {
}

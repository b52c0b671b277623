package app.core;

public class MapEntryType<T, U> {
}

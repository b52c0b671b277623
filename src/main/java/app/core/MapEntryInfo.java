package app.core;

public class MapEntryInfo<T, U> {
}

package app.core;

public class MapConverter<T, U> {
}

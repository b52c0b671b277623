package app.core;

public class BaseMap<T> {
}

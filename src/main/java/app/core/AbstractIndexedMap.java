package app.core;

public class AbstractIndexedMap<T, U> {
}

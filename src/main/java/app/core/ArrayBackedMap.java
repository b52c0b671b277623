package app.core;

public class ArrayBackedMap<T, U> {
}

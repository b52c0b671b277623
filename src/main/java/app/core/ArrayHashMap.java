package app.core;

public class ArrayHashMap<T, U> {
}

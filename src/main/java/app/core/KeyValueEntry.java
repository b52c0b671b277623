package app.core;

public class KeyValueEntry<T, U> {
}

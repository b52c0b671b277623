package app.core;

public class Entry<T, U> {
}

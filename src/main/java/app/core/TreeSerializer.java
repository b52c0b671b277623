package app.core;

public class TreeSerializer<T> {
}

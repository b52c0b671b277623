package app.core;

public class Sink<T> {
}

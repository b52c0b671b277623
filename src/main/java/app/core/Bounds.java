package app.core;

public class Bounds<T> {
}

package app.core;

public class Lazy<T> {
}

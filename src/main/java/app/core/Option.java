package app.core;

public class Option<T> {
}

package app.core;

public class ValueAdapter<T> {
}

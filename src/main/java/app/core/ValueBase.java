package app.core;

public class ValueBase<T> {
}

package app.core;

public class MutableListBase<T> {
}

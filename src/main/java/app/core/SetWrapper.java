package app.core;

public class SetWrapper<T> {
}

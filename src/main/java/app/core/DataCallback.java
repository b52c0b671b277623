package app.core;

public class DataCallback<T> {
}

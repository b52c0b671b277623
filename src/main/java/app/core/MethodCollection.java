package app.core;

public class MethodCollection<T> {
}

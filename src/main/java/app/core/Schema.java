package app.core;

public class Schema<T> {
}

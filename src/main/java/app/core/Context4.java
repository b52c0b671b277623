package app.core;

public class Context4<T> {
}

package app.core;

public class ThreadLocalBase<T> {
}

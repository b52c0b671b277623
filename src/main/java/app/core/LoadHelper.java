package app.core;

public class LoadHelper<T> {
}

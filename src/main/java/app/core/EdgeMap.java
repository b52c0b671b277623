package app.core;

public class EdgeMap<T> {
}

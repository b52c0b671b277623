package app.core;

public class DenseIntMap<T> {
}

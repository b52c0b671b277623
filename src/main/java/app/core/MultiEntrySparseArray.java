package app.core;

public class MultiEntrySparseArray<T> {
}

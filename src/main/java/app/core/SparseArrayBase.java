package app.core;

public class SparseArrayBase<T> {
}

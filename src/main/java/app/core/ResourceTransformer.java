package app.core;

public interface ResourceTransformer<T, U> {
}

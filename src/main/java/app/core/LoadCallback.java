package app.core;

public interface LoadCallback<T> {
}

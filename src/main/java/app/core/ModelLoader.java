package app.core;

public interface ModelLoader<T, U> {
}

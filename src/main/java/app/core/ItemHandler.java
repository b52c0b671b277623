package app.core;

public interface ItemHandler<T> {
}

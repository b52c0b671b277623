package app.core;

public interface DataLoader<T, U> {
}

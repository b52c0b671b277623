package app.core;

public interface StreamSupplier<T> {
}

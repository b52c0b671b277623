package app.core;

public interface StringConverter<T> {
}

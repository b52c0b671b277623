package app.core;

public interface Converter<T, U> {
}

package app.core;

public interface Resource<T> {
}

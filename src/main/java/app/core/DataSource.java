package app.core;

public interface DataSource<T> {
}

package app.core;

public class LoadResult<T> {
}

package app.core;

public class FetchRequest<T> {
}

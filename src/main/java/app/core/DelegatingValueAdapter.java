package app.core;

public class DelegatingValueAdapter<T> {
}

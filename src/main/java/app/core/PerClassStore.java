package app.core;

public class PerClassStore<T> {
}

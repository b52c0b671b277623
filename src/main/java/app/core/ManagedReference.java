package app.core;

public class ManagedReference<T> {
}

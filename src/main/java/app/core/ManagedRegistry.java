package app.core;

public class ManagedRegistry<T> {
}

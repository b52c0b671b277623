package app.core;

public class TypeAdapter<T> {
}

package app.core;

public class TypeDescriptor<T> {
}

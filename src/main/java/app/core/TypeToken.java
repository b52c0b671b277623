package app.core;

public class TypeToken<T> {
}

package app.core;

public class AbstractSchema<T> {
}

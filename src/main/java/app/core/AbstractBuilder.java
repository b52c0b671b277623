package app.core;

public class AbstractBuilder<T, U> {
}

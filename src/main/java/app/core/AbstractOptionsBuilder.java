package app.core;

public class AbstractOptionsBuilder<T, U> {
}

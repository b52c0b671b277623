package app.core;

public class Builder<T> {
}

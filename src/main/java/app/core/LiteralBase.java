package app.core;

public class LiteralBase<T> {
}

package app.core;

public class BaseCodec<T, U> {
}

package app.core;

public interface SourceDecoder<T, U> {
}

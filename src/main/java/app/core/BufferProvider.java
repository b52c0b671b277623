package app.core;

public interface BufferProvider {
}

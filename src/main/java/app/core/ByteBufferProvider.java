package app.core;

public class ByteBufferProvider {
}

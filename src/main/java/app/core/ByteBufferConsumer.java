package app.core;

public class ByteBufferConsumer {
}

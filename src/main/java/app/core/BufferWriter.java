package app.core;

public class BufferWriter {
}

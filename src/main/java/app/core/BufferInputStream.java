package app.core;

public class BufferInputStream {
}

package app.core;

public class BufferHolder {
}

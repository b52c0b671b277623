package app.core;

public class BufferUtils {
}

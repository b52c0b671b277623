package app.core;

public class ByteHandler {
}

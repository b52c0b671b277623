package app.core;

public class ByteIo {
}

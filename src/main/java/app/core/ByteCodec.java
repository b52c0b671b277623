package app.core;

public class ByteCodec {
}

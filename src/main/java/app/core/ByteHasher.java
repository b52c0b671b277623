package app.core;

public class ByteHasher {
}

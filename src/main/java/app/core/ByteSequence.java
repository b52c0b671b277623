package app.core;

public class ByteSequence {
}

package app.core;

public class ByteSequenceOutput {
}

package app.core;

public class ByteInput {
}

package app.core;

public class ByteOutput {
}

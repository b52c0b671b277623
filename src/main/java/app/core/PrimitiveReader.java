package app.core;

public class PrimitiveReader {
}

package app.core;

public class ArrayByteSource {
}

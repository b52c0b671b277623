package app.core;

public class ByteConverter<T> {
}

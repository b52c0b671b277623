package app.core;

public class ByteString {
}

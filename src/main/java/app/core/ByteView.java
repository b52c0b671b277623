package app.core;

public class ByteView {
}

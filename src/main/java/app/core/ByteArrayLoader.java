package app.core;

public class ByteArrayLoader {
}

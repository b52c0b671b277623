package app.core;

public class BytesHash {
}

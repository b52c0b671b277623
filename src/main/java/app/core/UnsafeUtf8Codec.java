package app.core;

public class UnsafeUtf8Codec {
}

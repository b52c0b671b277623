package app.core;

public class SafeUtf8Codec {
}

package app.core;

public class CodecValue {
}

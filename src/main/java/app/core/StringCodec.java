package app.core;

public class StringCodec {
}

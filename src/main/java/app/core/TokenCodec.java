package app.core;

public class TokenCodec {
}

package app.core;

public class SignatureCodec {
}

package app.core;

public class SignatureResolver {
}

package app.core;

public class SignatureReader {
}

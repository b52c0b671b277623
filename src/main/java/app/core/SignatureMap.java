package app.core;

public class SignatureMap<T, U> {
}

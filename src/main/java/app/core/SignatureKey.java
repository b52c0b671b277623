package app.core;

public class SignatureKey {
}

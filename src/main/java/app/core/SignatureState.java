package app.core;

public class SignatureState {
}

package app.core;

public class SignatureSet {
}

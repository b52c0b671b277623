package app.core;

public class SignaturePair {
}

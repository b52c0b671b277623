package app.core;

public class MethodSynthesizer {
}

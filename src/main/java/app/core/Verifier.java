package app.core;

public class Verifier {
}

package app.core;

public class SignatureTypeVisitor {
}

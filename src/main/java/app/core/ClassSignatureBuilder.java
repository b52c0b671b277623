package app.core;

public class ClassSignatureBuilder {
}

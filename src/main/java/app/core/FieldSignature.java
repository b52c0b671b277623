package app.core;

public class FieldSignature {
}

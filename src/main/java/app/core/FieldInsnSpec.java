package app.core;

public class FieldInsnSpec {
}

package app.core;

public class NullabilityKind {
}

package app.core;

public class ValueTypeKind {
}

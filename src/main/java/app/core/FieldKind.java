package app.core;

public class FieldKind {
}

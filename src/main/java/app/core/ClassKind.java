package app.core;

public class ClassKind {
}

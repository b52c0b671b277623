package app.core;

public class TypeKind {
}

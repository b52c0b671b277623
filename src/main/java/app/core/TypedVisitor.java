package app.core;

public class TypedVisitor {
}

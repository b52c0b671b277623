package app.core;

public class TypeArgumentVisitor {
}

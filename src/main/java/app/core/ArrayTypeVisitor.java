package app.core;

public class ArrayTypeVisitor {
}

package app.core;

public class ReferenceVisitor {
}

package app.core;

public class InsnVisitor {
}

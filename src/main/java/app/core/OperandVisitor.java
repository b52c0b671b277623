package app.core;

public interface OperandVisitor {
}

package app.core;

/** Names the types that instruction operands refer to. */
public interface OperandNamer {
    String typeName(AccessKind type);
}

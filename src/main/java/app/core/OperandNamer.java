package app.core;

/** Names the types that instruction operands refer to. */
public interface OperandNamer extends NamingLens {
}

package app.core;

public class BytecodeVisitor {
}

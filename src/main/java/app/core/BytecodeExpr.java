package app.core;

public class BytecodeExpr {
}

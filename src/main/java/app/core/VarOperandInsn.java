package app.core;

public class VarOperandInsn {
}

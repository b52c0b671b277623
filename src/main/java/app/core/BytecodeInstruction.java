package app.core;

/**
 * An instruction that writes its bytecode to a method writer.
 */
public abstract class BytecodeInstruction {
    public abstract void emit(MethodWriter writer);
}

package app.core;

/** A fixed sequence of instructions, written to a method's code when the method is generated. */
public abstract class StaticCodeEmitter {
    /**
     * Writes the instructions into the given visitor.
     */
    public abstract void emit(BytecodeVisitor visitor);
}

package app.core;

/**
 * Where instructions are written: an opcode and its operands one at a time, or a whole
 * multianewarray with its dimensions and type descriptor.
 */
public interface InsnWriter {
    void writeOpcode(int opcode);

    void writeOperand(int operand);

    void emitMultiANewArray(int dimensions, String descriptor);
}

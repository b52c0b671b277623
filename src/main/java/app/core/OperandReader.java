package app.core;

/** The code-unit reader an instruction's operands are read from (ShortBufferReader is one). */
public interface OperandReader extends Writer2 {
}

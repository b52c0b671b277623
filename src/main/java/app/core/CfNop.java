package app.core;

/** The class-file instruction of an instruction without an operand. */
public class CfNop extends CfInstruction {
}

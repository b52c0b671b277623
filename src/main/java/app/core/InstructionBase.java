package app.core;

/** Base of the intermediate-code instructions. */
public class InstructionBase implements IrInstruction {
}

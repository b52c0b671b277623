package app.core;

public class IrInstruction {
}

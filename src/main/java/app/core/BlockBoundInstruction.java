package app.core;

public class BlockBoundInstruction {
}

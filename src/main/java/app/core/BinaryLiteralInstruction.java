package app.core;

public class BinaryLiteralInstruction {
}

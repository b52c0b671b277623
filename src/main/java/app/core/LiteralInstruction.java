package app.core;

public class LiteralInstruction {
}

package app.core;

public class PairInstruction {
}

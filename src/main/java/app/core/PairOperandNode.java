package app.core;

public class PairOperandNode {
}

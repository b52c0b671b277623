package app.core;

public class IntOperandNode {
}

package app.core;

public class StringOperandNode {
}

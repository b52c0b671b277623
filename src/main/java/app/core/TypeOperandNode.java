package app.core;

public class TypeOperandNode {
}

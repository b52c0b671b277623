package app.core;

public class OperandKinds {
}

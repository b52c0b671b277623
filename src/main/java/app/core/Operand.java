package app.core;

public class Operand {
}

package app.core;

public class Operands {
}

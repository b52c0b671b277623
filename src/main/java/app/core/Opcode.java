package app.core;

public class Opcode {
}

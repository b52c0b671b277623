package app.core;

public class Insn {
}

package app.core;

public class Const16Insn {
}

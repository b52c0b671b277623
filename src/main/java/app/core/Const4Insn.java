package app.core;

public class Const4Insn {
}

package app.core;

public class Lit32Insn {
}

package app.core;

public class Lit8Insn {
}

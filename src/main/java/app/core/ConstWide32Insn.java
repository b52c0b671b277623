package app.core;

public class ConstWide32Insn {
}

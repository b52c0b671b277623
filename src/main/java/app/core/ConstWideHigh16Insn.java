package app.core;

public class ConstWideHigh16Insn {
}

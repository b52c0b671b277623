package app.core;

public class ConstHigh16Insn {
}

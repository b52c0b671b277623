package app.core;

/** The nop instruction: does nothing, and keeps a position after a label. */
public class NopInsn extends AbstractInsn2 {
}

package app.core;

/** athrow: throws the exception on top of the operand stack. */
public class PlainInsn extends AbstractInsn2 {
}

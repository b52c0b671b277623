package app.core;

/** The class-file athrow: throws the exception on top of the stack. */
public class ThrowInsn extends AbstractInsn2 {
}

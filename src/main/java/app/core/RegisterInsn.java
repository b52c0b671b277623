package app.core;

/**
 * A dex invoke instruction made for an IR call, in either register form: a range of consecutive
 * registers, or up to five registers named one by one.
 */
public interface RegisterInsn extends ArithmeticOperation {
}

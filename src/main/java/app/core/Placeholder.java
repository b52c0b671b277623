package app.core;

/** An instruction that does nothing; it stands where code was taken out of a block. */
public class Placeholder extends Expr {
}

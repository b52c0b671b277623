package app.core;

/** The IR instruction that ends a block of code built for a call site: it returns the value its output gets, or nothing. */
public class TerminalInstruction extends Expr {
}

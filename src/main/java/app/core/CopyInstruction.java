package app.core;

public class CopyInstruction extends Expr {
}

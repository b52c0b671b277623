package app.core;

/** A new-array instruction, as the array-store and identity checks name it. */
public class Scope4 extends NewArrayExpr {
}

package app.core;

/**
 * An unconditional jump.
 */
public class GotoInstruction extends ExitInstruction {
}

package app.core;

/**
 * A block end that throws; control leaves the method unless a handler catches it.
 */
public abstract class ThrowTerminator extends Terminator {
}

package app.core;

/**
 * Has no members; EmitArg extends it.
 */
public class EmitTarget {
}

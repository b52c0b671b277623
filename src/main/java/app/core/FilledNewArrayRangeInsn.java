package app.core;

/**
 * Has no members; the class carries only its type.
 */
public class FilledNewArrayRangeInsn {
}

package app.core;

/**
 * Declares no members; CodeProcessor keeps one instance as its printer.
 */
public class CodePrinter {
}

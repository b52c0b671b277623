package app.core;

/**
 * Declares no members; CodeStep.accept takes one as its visitor.
 */
public class CodeInspector {
}

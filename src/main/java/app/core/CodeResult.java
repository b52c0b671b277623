package app.core;

/**
 * Declares no members; CodeStep.resolveArray and transform return it.
 */
public class CodeResult {
}

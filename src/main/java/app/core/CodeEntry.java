package app.core;

/**
 * Declares no members; CodeStep.getEntries returns arrays of it.
 */
public class CodeEntry {
}

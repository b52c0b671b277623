package app.core;

/**
 * Only the implicit constructor, so it carries no message.
 */
public class UnmatchedBranchException extends RuntimeException {
}

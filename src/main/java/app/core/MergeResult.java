package app.core;

/** What merging values requires of the operands; EmptyResult requires nothing. */
public interface MergeResult {
}

package app.core;

/**
 * Holds no state or members; it stands only as a type.
 */
public class LockCandidateSet {
}

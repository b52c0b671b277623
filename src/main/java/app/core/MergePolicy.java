package app.core;

/**
 * Has no fields or methods beyond those it inherits from Object.
 */
public class MergePolicy {
}

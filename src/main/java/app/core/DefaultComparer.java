package app.core;

/**
 * This adds nothing to Comparer2 and behaves exactly like its superclass.
 */
public class DefaultComparer extends Comparer2 {
}

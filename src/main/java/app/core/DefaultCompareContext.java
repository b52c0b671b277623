package app.core;

/**
 * This adds nothing to CompareContext and behaves exactly like its superclass.
 */
public class DefaultCompareContext extends CompareContext {
}

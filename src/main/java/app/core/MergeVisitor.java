package app.core;

/** Folds a value with two more into a result. */
public interface MergeVisitor {
    Object apply3(Object init, Object arg1, Object arg2);
}

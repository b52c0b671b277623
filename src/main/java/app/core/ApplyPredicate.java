package app.core;

public interface ApplyPredicate {
    boolean apply(Object message);
}

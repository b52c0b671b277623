package app.core;

public interface TriPredicate {
}

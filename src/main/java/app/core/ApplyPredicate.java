package app.core;

public interface ApplyPredicate {
}

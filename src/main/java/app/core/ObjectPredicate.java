package app.core;

public interface ObjectPredicate {
}

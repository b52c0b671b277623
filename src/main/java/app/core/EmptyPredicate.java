package app.core;

public class EmptyPredicate {
}

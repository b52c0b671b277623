package app.core;

public class NegatedPredicate {
}

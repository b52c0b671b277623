package app.core;

public class PairPredicate {
}

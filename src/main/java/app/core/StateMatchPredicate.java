package app.core;

public class StateMatchPredicate {
}

package app.core;

public class PredicateTransitionBase {
}

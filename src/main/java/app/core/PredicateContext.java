package app.core;

public class PredicateContext {
}

package app.core;

public class PredicateAdapter {
}

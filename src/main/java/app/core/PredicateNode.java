package app.core;

public class PredicateNode {
}

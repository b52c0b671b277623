package app.core;

public class MethodMatcherSet {
}

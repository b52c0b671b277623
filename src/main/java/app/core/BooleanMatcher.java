package app.core;

public class BooleanMatcher {
}

package app.core;

public class ValueMatcher {
}

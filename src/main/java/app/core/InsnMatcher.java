package app.core;

public class InsnMatcher {
}

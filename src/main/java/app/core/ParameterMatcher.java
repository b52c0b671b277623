package app.core;

public class ParameterMatcher {
}

package app.core;

public class NestedMatcher {
}

package app.core;

public class NameMatcher {
}

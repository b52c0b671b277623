package app.core;

public class ClassNameMatcher {
}

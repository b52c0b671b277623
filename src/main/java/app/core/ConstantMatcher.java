package app.core;

public class ConstantMatcher {
}

package app.core;

public class CompatibilityPredicate {
}

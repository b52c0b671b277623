package app.core;

public class EquivalenceStrategy {
}

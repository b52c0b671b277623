package app.core;

public class RuleSetSupplier {
}

package app.core;

public interface RuleStrategy {
}

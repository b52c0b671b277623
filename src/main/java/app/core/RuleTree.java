package app.core;

public interface RuleTree {
}

package app.core;

public class RulePosition {
}

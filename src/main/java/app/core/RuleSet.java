package app.core;

public class RuleSet {
}

package app.core;

public class RuleNode {
}

package app.core;

public class RuleScope {
}

package app.core;

public class RuleNodeFactory {
}

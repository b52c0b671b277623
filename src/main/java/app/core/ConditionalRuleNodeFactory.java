package app.core;

public class ConditionalRuleNodeFactory {
}

package app.core;

public class RuleContext {
}

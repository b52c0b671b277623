package app.core;

public class RuleSource {
}

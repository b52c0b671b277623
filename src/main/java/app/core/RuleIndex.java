package app.core;

public class RuleIndex {
}

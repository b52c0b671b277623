package app.core;

public class KeepRuleType {
}

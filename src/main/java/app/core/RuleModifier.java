package app.core;

public enum RuleModifier {
    SECONDARY
}

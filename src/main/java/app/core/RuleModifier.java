package app.core;

public class RuleModifier {
}

package app.core;

public class RuleOrigin {
}

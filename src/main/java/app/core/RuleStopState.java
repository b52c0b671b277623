package app.core;

public class RuleStopState {
}

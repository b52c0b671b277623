package app.core;

public class RuleMarker {
}

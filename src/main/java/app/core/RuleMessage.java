package app.core;

public class RuleMessage {
}

package app.core;

public class PolicyAction {
}

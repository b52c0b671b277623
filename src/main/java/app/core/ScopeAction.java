package app.core;

public class ScopeAction {
}

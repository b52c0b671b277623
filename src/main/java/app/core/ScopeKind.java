package app.core;

public class ScopeKind {
}

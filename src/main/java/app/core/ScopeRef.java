package app.core;

public class ScopeRef {
}

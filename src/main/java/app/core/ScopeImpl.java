package app.core;

public class ScopeImpl {
}

package app.core;

public class ScopeStep {
}

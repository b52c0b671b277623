package app.core;

public class ScopeFilter {
}

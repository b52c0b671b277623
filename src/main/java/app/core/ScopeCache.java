package app.core;

public class ScopeCache {
}

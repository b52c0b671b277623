package app.core;

public class ScopeInfo {
}

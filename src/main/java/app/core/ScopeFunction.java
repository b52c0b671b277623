package app.core;

public class ScopeFunction {
}

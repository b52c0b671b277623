package app.core;

public class ScopeTarget {
}

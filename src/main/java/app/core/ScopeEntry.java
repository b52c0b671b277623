package app.core;

public class ScopeEntry {
}

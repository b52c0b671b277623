package app.core;

public class ScopeFactory {
}

package app.core;

public interface ScopeVisitor {
}

package app.core;

public interface ResolverStep {
}

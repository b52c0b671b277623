package app.core;

public class ResolverState {
}

package app.core;

public class ResolverCache {
}

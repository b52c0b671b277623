package app.core;

public class ResolverBase {
}

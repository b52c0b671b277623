package app.core;

public class ResolverFunction {
}

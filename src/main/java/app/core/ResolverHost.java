package app.core;

public class ResolverHost {
}

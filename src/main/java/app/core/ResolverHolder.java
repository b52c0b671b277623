package app.core;

public class ResolverHolder {
}

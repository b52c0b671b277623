package app.core;

public class ResolveContext {
}

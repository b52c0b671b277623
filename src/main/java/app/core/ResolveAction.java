package app.core;

public class ResolveAction {
}

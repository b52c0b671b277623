package app.core;

public class DefaultHookKey {
}

package app.core;

public class ScopeCallback {
}

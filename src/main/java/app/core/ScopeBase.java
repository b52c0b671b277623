package app.core;

public class ScopeBase {
}

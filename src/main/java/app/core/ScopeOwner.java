package app.core;

public class ScopeOwner {
}

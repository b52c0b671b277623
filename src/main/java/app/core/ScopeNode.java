package app.core;

public class ScopeNode {
}

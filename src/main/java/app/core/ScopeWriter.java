package app.core;

public class ScopeWriter {
}

package app.core;

public class SourceLocation {
}

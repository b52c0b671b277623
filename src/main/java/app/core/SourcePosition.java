package app.core;

public class SourcePosition {
}

package app.core;

public class DiagnosticKind {
}

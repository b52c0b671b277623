package app.core;

public class DiagnosticsSink {
}

package app.core;

public class DiagnosticReport {
}

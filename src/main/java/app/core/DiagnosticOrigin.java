package app.core;

public class DiagnosticOrigin {
}

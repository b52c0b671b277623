package app.core;

public class AnalysisError {
}

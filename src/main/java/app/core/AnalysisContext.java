package app.core;

public class AnalysisContext {
}

package app.core;

public class AnalysisScope {
}

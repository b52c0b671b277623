package app.core;

public class AnalyzerInput {
}

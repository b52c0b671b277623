package app.core;

public class AnalyzerBase {
}

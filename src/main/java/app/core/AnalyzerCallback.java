package app.core;

public class AnalyzerCallback {
}

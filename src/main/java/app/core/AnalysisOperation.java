package app.core;

public class AnalysisOperation {
}

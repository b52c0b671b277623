package app.core;

public class AnalysisState {
}

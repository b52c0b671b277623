package app.core;

public class AnalysisInfo {
}

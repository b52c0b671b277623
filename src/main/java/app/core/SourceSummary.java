package app.core;

public class SourceSummary {
}

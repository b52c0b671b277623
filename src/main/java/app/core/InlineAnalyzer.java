package app.core;

public class InlineAnalyzer {
}

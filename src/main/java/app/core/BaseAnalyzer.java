package app.core;

public class BaseAnalyzer {
}

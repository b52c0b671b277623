package app.core;

public class ClassAnalyzer {
}

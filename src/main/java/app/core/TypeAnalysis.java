package app.core;

public class TypeAnalysis {
}

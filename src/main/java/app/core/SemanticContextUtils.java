package app.core;

public class SemanticContextUtils {
}

package app.core;

public class ComparisonHelper {
}

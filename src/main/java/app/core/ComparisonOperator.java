package app.core;

public class ComparisonOperator {
}

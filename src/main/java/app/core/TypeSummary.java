package app.core;

public class TypeSummary {
}

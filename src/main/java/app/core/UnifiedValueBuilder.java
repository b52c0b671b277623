package app.core;

public class UnifiedValueBuilder {
}

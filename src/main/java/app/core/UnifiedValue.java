package app.core;

public class UnifiedValue {
}

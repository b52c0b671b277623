package app.core;

public class CompatibilityChecks {
}

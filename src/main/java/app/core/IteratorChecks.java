package app.core;

public class IteratorChecks {
}

package app.core;

public class IndexChecks {
}

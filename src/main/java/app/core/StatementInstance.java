package app.core;

public class StatementInstance {
}

package app.core;

public class StatementKind {
}

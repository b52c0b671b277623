package app.core;

public class StatementBase {
}

package app.core;

public class ContinueStatement {
}

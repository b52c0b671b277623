package app.core;

public class BreakStatement {
}

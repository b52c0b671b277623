package app.core;

public class WhileStatement {
}

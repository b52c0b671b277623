package app.core;

public class DoWhileStatement {
}

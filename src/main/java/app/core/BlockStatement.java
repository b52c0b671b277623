package app.core;

public class BlockStatement {
}

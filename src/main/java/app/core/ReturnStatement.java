package app.core;

public class ReturnStatement {
}

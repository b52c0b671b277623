package app.core;

public class CatchStatement {
}

package app.core;

public class LoopStatement {
}

package app.core;

public class Interpreter {
}

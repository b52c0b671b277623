package app.core;

public class Expression {
}

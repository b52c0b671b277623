package app.core;

public class IntLiteral {
}

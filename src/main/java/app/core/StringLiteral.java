package app.core;

public class StringLiteral {
}

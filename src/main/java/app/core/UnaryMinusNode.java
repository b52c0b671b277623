package app.core;

public class UnaryMinusNode {
}

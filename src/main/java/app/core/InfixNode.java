package app.core;

public class InfixNode {
}

package app.core;

public class TerminalNode {
}

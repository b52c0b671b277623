package app.core;

public class TerminalElement {
}

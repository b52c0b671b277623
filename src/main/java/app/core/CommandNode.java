package app.core;

public class CommandNode {
}

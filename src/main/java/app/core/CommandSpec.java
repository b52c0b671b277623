package app.core;

public class CommandSpec {
}

package app.core;

public class CommandLineException {
}

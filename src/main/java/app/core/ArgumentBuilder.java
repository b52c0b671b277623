package app.core;

public class ArgumentBuilder {
}

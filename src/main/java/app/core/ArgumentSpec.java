package app.core;

public class ArgumentSpec {
}

package app.core;

public class NamedArg {
}

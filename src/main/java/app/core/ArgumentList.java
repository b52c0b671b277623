package app.core;

public class ArgumentList {
}

package app.core;

public class Builtins {
}

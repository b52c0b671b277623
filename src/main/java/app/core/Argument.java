package app.core;

public class Argument {
}

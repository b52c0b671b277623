package app.core;

public class Joiner {
}

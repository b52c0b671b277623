package app.core;

public class Patterns {
}

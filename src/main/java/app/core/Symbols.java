package app.core;

public class Symbols {
}

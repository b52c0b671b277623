package app.core;

public class Terminator {
}

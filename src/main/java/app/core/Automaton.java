package app.core;

public class Automaton {
}

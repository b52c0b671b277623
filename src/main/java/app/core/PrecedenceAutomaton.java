package app.core;

public class PrecedenceAutomaton {
}

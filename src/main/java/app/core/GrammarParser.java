package app.core;

public class GrammarParser {
}

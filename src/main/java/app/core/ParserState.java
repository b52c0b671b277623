package app.core;

public class ParserState {
}

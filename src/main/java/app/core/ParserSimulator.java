package app.core;

public class ParserSimulator {
}

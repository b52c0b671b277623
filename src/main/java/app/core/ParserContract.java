package app.core;

public class ParserContract {
}

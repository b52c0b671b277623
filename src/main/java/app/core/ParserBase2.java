package app.core;

public class ParserBase2 {
}

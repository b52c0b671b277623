package app.core;

public class NumberParsing {
}

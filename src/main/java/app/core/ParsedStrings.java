package app.core;

public class ParsedStrings {
}

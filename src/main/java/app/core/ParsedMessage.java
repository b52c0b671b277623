package app.core;

public class ParsedMessage {
}

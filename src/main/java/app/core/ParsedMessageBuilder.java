package app.core;

public class ParsedMessageBuilder {
}

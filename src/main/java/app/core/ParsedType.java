package app.core;

public class ParsedType {
}

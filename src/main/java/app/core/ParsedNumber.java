package app.core;

public class ParsedNumber {
}

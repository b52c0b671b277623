package app.core;

public class ParsedMapEntry {
}

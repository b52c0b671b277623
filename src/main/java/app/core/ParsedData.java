package app.core;

public class ParsedData {
}

package app.core;

public class ParsedTypeTask {
}

package app.core;

public class NameParser {
}

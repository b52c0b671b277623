package app.core;

public class TreeParser {
}

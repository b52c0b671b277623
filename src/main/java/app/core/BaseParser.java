package app.core;

public class BaseParser {
}

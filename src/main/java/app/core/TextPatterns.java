package app.core;

public class TextPatterns {
}

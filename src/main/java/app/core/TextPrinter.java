package app.core;

public class TextPrinter {
}

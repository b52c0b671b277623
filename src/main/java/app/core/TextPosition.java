package app.core;

public class TextPosition {
}

package app.core;

public class TextRenderer {
}

package app.core;

public class TextElement {
}

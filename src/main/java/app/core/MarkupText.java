package app.core;

public class MarkupText {
}

package app.core;

public class TextContext {
}

package app.core;

public class TextOutput {
}

package app.core;

public class TextBase {
}

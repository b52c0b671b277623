package app.core;

public class TextSource {
}

package app.core;

public class TextEncoding {
}

package app.core;

public class UnicodeEscapeReplacer {
}

package app.core;

public class AnsiMode {
}

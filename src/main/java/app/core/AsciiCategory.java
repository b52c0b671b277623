package app.core;

public class AsciiCategory {
}

package app.core;

public class InputReader {
}

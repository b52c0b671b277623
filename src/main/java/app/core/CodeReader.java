package app.core;

public class CodeReader {
}

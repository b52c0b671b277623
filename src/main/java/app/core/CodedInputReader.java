package app.core;

public class CodedInputReader {
}

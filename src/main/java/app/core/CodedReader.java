package app.core;

public class CodedReader {
}

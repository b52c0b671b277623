package app.core;

public class SourceReader {
}

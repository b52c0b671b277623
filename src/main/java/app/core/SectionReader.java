package app.core;

public class SectionReader {
}

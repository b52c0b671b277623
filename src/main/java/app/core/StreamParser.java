package app.core;

public class StreamParser {
}

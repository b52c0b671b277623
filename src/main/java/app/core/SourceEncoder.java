package app.core;

public class SourceEncoder {
}

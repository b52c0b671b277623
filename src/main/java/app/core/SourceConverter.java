package app.core;

public class SourceConverter {
}

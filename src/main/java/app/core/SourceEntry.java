package app.core;

public class SourceEntry {
}

package app.core;

public class SourceMerger {
}

package app.core;

public class SourceMap {
}
